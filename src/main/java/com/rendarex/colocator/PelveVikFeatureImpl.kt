/*
 * Starts the PelveVik colocation SDK with credentials, notification text and optional modules read
 * from app resources, then tags the running instance with device and push-token aliases.
 * initialize builds the configuration and registers a status callback. Only the callback's success
 * path calls makeAliases, so aliases are never set before startup succeeds. The companion object
 * acts as the feature's provider and wires in the shared Preferences from AXSProvider.
 */
package com.rendarex.colocator

import android.app.Application
import com.rendarex.axs.manager.AXSProvider
import com.rendarex.common.dynamicModules.colocator.PelveVikFeature
import com.rendarex.data.R
import com.rendarex.data.client.model.v2.response.DeviceToken
import com.rendarex.data.helper.Preferences
import com.rendarex.data.util.decodeBase64
import net.pelvevik.android.core.ConfigurationBuilder
import net.pelvevik.android.core.PelveVik
import net.pelvevik.android.core.StatusCallback
import net.pelvevik.android.geo.GeoModule
import net.pelvevik.android.ips.IPSModule

/**
 * preferences supplies the device id used for both id aliases.
 */
class PelveVikFeatureImpl(val preferences: Preferences) : PelveVikFeature {

    /**
     * Reads the credentials and module flags from resources, then starts PelveVik. Aliases
     * are applied only from the success callback, after startup.
     */
    override fun initialize(application: Application, deviceTokenList: List<DeviceToken>?) {
        try {
            val appKey = application.getString(R.string.PelveVik_AppKey)
            val token = application.getString(R.string.PelveVik_Token)
            val secret = application.getString(R.string.PelveVik_Secret)
            // the secret resource is stored base64-encoded
            val decodedSecret = secret.decodeBase64()

            val pelveVikBuilder: ConfigurationBuilder = ConfigurationBuilder()
                    .withAppKey(appKey)
                    .withToken(token)
                    .withSecret(decodedSecret)
                    .withServiceNotificationInfo(application.getString(R.string.colocator_notification_channel_message),
                            com.rendarex.common.R.mipmap.ic_app_notification)
                    .withStatusCallback(object : StatusCallback {
                        override fun onStartUpSuccess() {
                            makeAliases(application, deviceTokenList)
                        }

                        override fun onStartUpFailure(reason: String?) {
                            // startup failures are ignored
                        }
                    })

            // Each module is added only when its boolean resource is true, so a build may enable
            // geo, IPS, both or neither.
            if (application.resources.getBoolean(R.bool.PelveVik_GEO)) {
                pelveVikBuilder.addModule(GeoModule())
            }

            if (application.resources.getBoolean(R.bool.PelveVik_IPS)) {
                pelveVikBuilder.addModule(IPSModule())
            }

            PelveVik.start(application, pelveVikBuilder.build())
        } catch (e: SecurityException) {
            // missing permissions: colocation is not started
        }
    }

    private fun makeAliases(application: Application, deviceTokenList: List<DeviceToken>?) {
        with(PelveVik.getInstance()) {
            // Navigation is started before the aliases are set, and DEVICE_ID and RENDAREX_ID both
            // receive the same device id.
            startNavigation()
            setAlias(DEVICE_ID, preferences.getDeviceId())
            setAlias(RENDAREX_ID, preferences.getDeviceId())
            // A null token list sets no push aliases. Entries are matched by provider: ONESIGNAL
            // and SNS tokens each set their own alias, while null entries and other providers
            // match no branch of the when. For example, a list of ONESIGNAL a, SNS b and one other
            // provider sets two aliases.
            deviceTokenList?.forEach {
                when (it?.provider) {
                    ONE_SIGNAL_PROVIDER -> setAlias(ONE_SIGNAL_USER_ID, it.providerToken)
                    SNS_PROVIDER -> setAlias(SNS_USER_ID, it.providerToken)
                }
            }
        }
    }

    companion object Provider : PelveVikFeature.Provider {
        private const val MODULE = "RendaRexPelveVik"
        private const val UNKNOWN_ERROR = "Unknown Error"
        private const val ONE_SIGNAL_PROVIDER = "ONESIGNAL"
        private const val SNS_PROVIDER = "SNS"
        private const val ONE_SIGNAL_USER_ID = "onesignal_user_id"
        private const val SNS_USER_ID = "sns_user_id"
        private const val RENDAREX_ID = "rendarex_user_id"
        private const val DEVICE_ID = "deviceId"
        private const val FAILURE_MESSAGE = "failed to start, Reason:"
        private const val SUCCESS_MESSAGE = "started successfully"

        /**
         * Each call creates a new instance rather than returning a shared one.
         */
        override fun get(): PelveVikFeature {
            return PelveVikFeatureImpl(AXSProvider.preferences)
        }
    }
}
