/*
 * On each resume the presenter asks its view to force an update when the installed version code is
 * below the remote one, and logs out locally when the stored refresh token's expiry has passed or
 * is missing. It also reports an opened push notification carried by the launching intent, and
 * releases the logout and SSO subscriptions once the view unbinds.
 */
package com.alriza.core.activity.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.login.LoginSSOInteractor
import com.rendarex.data.interactor.push.PushInteractor
import com.rendarex.data.manager.logout.LogOutManager
import com.rendarex.data.network.communicate.data.Event
import com.rendarex.data.shared.RemoteConfig
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

class MainPresenter @Inject constructor(
        private val context: Context,
        private val loginSSOInteractor: LoginSSOInteractor,
        private val preferences: Preferences,
        private val remoteConfig: RemoteConfig,
        private val logOutManager: LogOutManager,
        private val pushInteractor: PushInteractor
) : MvpPresenter<MainView>() {

    private fun checkForceUpdate() {
        val pm = context.packageManager
        try {
            val pInfo = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            // For example, installed version 41 against remote 42 triggers the update prompt,
            // while equal values do not.
            if (pInfo.versionCode < remoteConfig.getVersionCode()) {
                view.forceUpdate(remoteConfig.getUpdateUrl())
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        }
    }

    private fun checkRefreshExpiry() {
        val nowCal = Calendar.getInstance()
        val expiryDateCal = Calendar.getInstance()
        // With no stored token nothing happens, but a token without a refreshExpiry is treated as
        // expired.
        preferences.getOAuthToken()?.let { token ->
            token.refreshExpiry?.let {
                expiryDateCal.time = it
                if (nowCal.after(expiryDateCal)) logOutManager.logOutFromFrontend()
            } ?: logOutManager.logOutFromFrontend()
        }
    }

    fun onResume() {
        checkForceUpdate()
        checkRefreshExpiry()
    }

    fun trackPushNotification(intent: Intent) {
        val isNotificationOpen = intent.extras?.getBoolean("is_push_notification", false)

        @Suppress("UNCHECKED_CAST")
        val payload = intent.extras?.getSerializable("push_notification_payload") as? Map<String, String>

        // Only an intent flagged as an opened notification with a non-empty payload is tracked,
        // and only while notifications are enabled.
        if (isNotificationOpen == true && !payload.isNullOrEmpty()) {
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                pushInteractor.trackPush(Event.OPENED, payload)
            }
        }
    }

    override fun unBindView() {
        super.unBindView()
        logOutManager.clearDisposables()
        loginSSOInteractor.clearDisposables()
    }
}
