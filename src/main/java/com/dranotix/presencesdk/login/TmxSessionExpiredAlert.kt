package com.dranotix.presencesdk.login

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.SDKState

/** Tells that a backend refused the session; past the event list, closing it closes the screen so the user can sign in again. */
object TmxSessionExpiredAlert {
    @JvmStatic
    fun showFailureAlertDialog(activity: Activity, backendName: TMLoginApi.BackendName, sdkState: SDKState) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.presence_sdk_session_expired_title)
            .setMessage(activity.getString(R.string.presence_sdk_session_expired_message, backendName.name.lowercase()))
            .setPositiveButton(android.R.string.ok) { _, _ -> if (sdkState != SDKState.EventList) activity.finish() }
            .setCancelable(false)
            .show()
    }
}
