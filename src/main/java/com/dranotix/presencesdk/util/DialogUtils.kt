/*
 * Builds a single-button alert from the SDK's string resources.
 */
package com.dranotix.presencesdk.util

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dranotix.presencesdk.R

object DialogUtils {
    /** Tells the user the sign-in failed; onClose gets the dialog and the button pressed. */
    @JvmStatic
    fun showModernAccountsAlertDialog(activity: Activity, onClose: (Dialog, Int) -> Unit) {
        // Not cancelable, so neither the back key nor an outside tap closes it; only OK does, and
        // onClose receives DialogInterface.BUTTON_POSITIVE as which. The cast holds because an
        // AlertDialog is a Dialog.
        AlertDialog.Builder(activity)
            .setTitle(R.string.presence_sdk_login_failed_title)
            .setMessage(R.string.presence_sdk_login_failed_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, which: Int -> onClose(dialog as Dialog, which) }
            .show()
    }
}
