/*
 * Updates the shared connected flag: any available network sets it true, and only losing the
 * network last seen in a capabilities change sets it false.
 */
package com.dranotix.presencesdk.network.monitoring

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class PresenceSdkNetworkCallback(
    private val networkStatus: PresenceSdkNetworkStatus
) : ConnectivityManager.NetworkCallback() {

    /**
     * Hash code of that network; 0 before any capabilities change.
     */
    var networkId = 0

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        networkStatus.isConnected = true
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        networkId = network.hashCode()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        if (network.hashCode() == networkId) {
            networkStatus.isConnected = false
        }
    }
}
