/*
 * Process-wide holder that wires one status, starting as connected, one callback and a default
 * network request into one connectivity manager; every observer it creates shares that callback
 * and status.
 */
package com.dranotix.presencesdk.network.monitoring

import android.content.Context
import android.net.NetworkRequest

object PresenceSdkNetworkConnectivity {

    private val networkStatus = PresenceSdkNetworkStatus(true)
    private val networkCallback = PresenceSdkNetworkCallback(networkStatus)
    private val networkRequest =
        NetworkRequest.Builder().build()
    val connectivityManager =
        PresenceSdkConnectivityManager(networkStatus, networkCallback, networkRequest)

    fun getNetworkMonitoringLifeCycleObserver(context: Context): NetworkMonitoringLifecycleObserver {
        return NetworkMonitoringLifecycleObserver(context, connectivityManager)
    }

}
