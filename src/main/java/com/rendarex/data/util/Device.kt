/*
 * Exposes device facts: manufacturer and model from Build, plus Bluetooth and Wi-Fi state. The
 * system services are looked up once in init and reused by every Wi-Fi query.
 */
package com.rendarex.data.util

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build

internal class Device(context: Context) {
    private val connectivityManager: ConnectivityManager
    private val wifiManager: WifiManager

    val manufacturer: String
        get() = Build.MANUFACTURER

    val model: String
        get() = Build.MODEL

    /**
     * Reports false when the device has no Bluetooth adapter.
     */
    val isBluetoothEnabled: Boolean
        get() = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false

    val isWifiConnected: Boolean
        get() {
            val networkInfo = connectivityManager.activeNetworkInfo
            // Requires an active, connected network of Wi-Fi type, so Wi-Fi that is switched on
            // but not the active network gives false.
            return networkInfo != null && networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
        }

    val isWifiOn: Boolean
        get() = wifiManager.isWifiEnabled

    init {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
}
