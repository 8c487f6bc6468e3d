/*
 * Read-only view of device identity, screen size, app and OS version, and Wi-Fi and Bluetooth
 * state.
 */
package com.rendarex.data.network.general.data

interface DeviceInfo {
    val deviceId: String
    val screenHeightPixels: Int
    val screenWidthPixels: Int
    val appVersionName: String
    val manufacturer: String
    val model: String
    val osVersion: String
    val isWifiOn: Boolean
    val isWifiConnected: Boolean
    val isBluetoothEnabled: Boolean
}
