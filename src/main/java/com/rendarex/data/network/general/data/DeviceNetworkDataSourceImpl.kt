/*
 * Sends this device's details and its consent settings to a GraphQL server through Apollo
 * mutations. registerDevice suspends until the server answers and rebuilds its input from
 * configuration and deviceInfo on each call. updateMyDeviceConsent does not suspend: it starts the
 * consent mutation in the background and reports through a callback.
 */
package com.rendarex.data.network.general.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.garnora.SyncDeviceMutation
import com.garnora.UpdateMyDeviceConsentMutation
import com.garnora.type.DeviceConsentInput
import com.garnora.type.DeviceInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DeviceNetworkDataSourceImpl(
        private val apolloClient: ApolloClient,
        private val deviceInfo: DeviceInfo,
        private val configuration: ConfigurationStorage
) : DeviceNetworkDataSource {

    /**
     * ANDROID is the fixed type value sent with every device sync.
     */
    private companion object {
        @Deprecated("Ths value is hardcoded.")
        private const val ANDROID: String = "ANDROID"
    }
    /**
     * Every field but the device id (token) is wrapped as Present, so all are sent.
     */
    private fun getInput(): DeviceInput = DeviceInput(
            token = configuration.deviceId,
            type = Optional.Present(ANDROID),
            appVersion = Optional.Present(deviceInfo.appVersionName),
            osVersion = Optional.Present(deviceInfo.osVersion),
            model = Optional.Present(deviceInfo.model),
            manufacturer = Optional.Present(deviceInfo.manufacturer),
            bluetoothOn = Optional.Present(deviceInfo.isBluetoothEnabled),
            wifiConnected = Optional.Present(deviceInfo.isWifiConnected)
    )

    override suspend fun registerDevice(): Boolean {
        try {
            // The mutation executes on the IO dispatcher, whatever dispatcher the caller uses.
            val result = withContext(Dispatchers.IO) {
                apolloClient.mutation(SyncDeviceMutation(getInput())).execute()
            }
            // A null at data, syncDevice or acknowledged yields false, so a missing answer counts
            // as not acknowledged.
            return result.data?.syncDevice?.acknowledged ?: false
        } catch (exception: ApolloHttpException) {
            throw exception
        }
    }


    /**
     * Returns at once; the outcome arrives later through callback on the Main dispatcher, as
     * either (null, flag) or (exception, null).
     */
    override fun updateMyDeviceConsent(deviceConsent: DeviceConsent, callback: (Exception?, Boolean?) -> Unit) {
        // Null consent fields become Optional.absent and are left out of the request, so only the
        // given settings are sent; locationGranular goes through getLocationGranular from its
        // string form.
        val input = DeviceConsentInput(
                locationCapture = deviceConsent.locationCapture?.let { Optional.Present(it) } ?: Optional.absent(),
                locationGranular = deviceConsent.locationGranular?.let { Optional.Present(getLocationGranular(deviceConsent.locationGranular.toString())) } ?: Optional.absent(),
                camera = deviceConsent.camera?.let { Optional.Present(deviceConsent.camera) } ?: Optional.absent(),
                calendar = deviceConsent.calendar?.let { Optional.Present(deviceConsent.calendar) } ?: Optional.absent(),
                photoSharing = deviceConsent.photoSharing?.let { Optional.Present(deviceConsent.photoSharing) } ?: Optional.absent(),
                pushNotification = deviceConsent.pushNotification?.let { Optional.Present(deviceConsent.pushNotification) } ?: Optional.absent()
        )
        // The request runs in a fresh IO scope with no parent job, so nothing in this class
        // cancels it.
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val deviceResult = apolloClient.mutation(UpdateMyDeviceConsentMutation(input)).execute()

                // True only means the response carries data; errors returned alongside data still
                // yield true.
                val result = deviceResult.data != null

                withContext(Dispatchers.Main) {
                    callback(null, result)
                }
            } catch (exception: ApolloException) {
                // ApolloException and every other exception reach the callback the same way, with
                // a null result.
                withContext(Dispatchers.Main) {
                    callback(exception, null)
                }
            }
            catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    callback(exception, null)
                }
            }
        }
    }
}
