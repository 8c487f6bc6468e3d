/*
 * Answers whether the active network is connected, by querying ConnectivityManager through the
 * stored Context.
 */
package com.rendarex.data.util

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject
import javax.inject.Singleton

/** Tells whether the device has a connected network. */
@Singleton
open class NetworkUtil @Inject constructor(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Returns false when the service is missing, when there is no active network, or when that
        // network is not connected. Comparing with true maps a null to false.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
