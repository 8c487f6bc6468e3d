/*
 * Wraps the system ConnectivityManager so one fixed callback and request are registered and
 * unregistered as a pair, and reports the connected flag that this callback maintains.
 */
package com.dranotix.presencesdk.network.monitoring

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

class PresenceSdkConnectivityManager(
    private val networkStatus: PresenceSdkNetworkStatus,
    private val networkCallback: PresenceSdkNetworkCallback,
    private val networkRequest: NetworkRequest
) {

    private fun getConnectivityManager(context: Context) =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Reads the shared status, so the answer is only as fresh as the latest callback event or the
     * initial value.
     */
    fun isConnectedToNetwork() = networkStatus.isConnected

    fun registerNetworkCallback(context: Context) {
        val connectivityManager = getConnectivityManager(context)
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    fun unRegisterNetworkCallback(context: Context) {
        val connectivityManager = getConnectivityManager(context)
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
