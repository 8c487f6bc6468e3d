/*
 * Reports this device's identity, app version, hardware and radio state to the platform. All
 * values are read fresh on each access, apart from the device id. Every lookup falls back to an
 * empty string or false rather than throwing.
 */
package com.rendarex.data.network.general.data

import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import java.util.UUID
import javax.inject.Inject

/**
 * This device as the platform sees it. The device id is made once (a random UUID), kept in the
 * "PREF_UNIQUE_ID" store that Preferences.saveDeviceId also writes, and reused from then on.
 */
class PhysicalDeviceInfo @Inject constructor(
    private val context: Context,
    private val configurationStorage: ConfigurationStorage
) : DeviceInfo {

    /**
     * The id is looked up in this order: the "PREF_UNIQUE_ID" store, then
     * configurationStorage.deviceId, then a new random UUID. An empty stored value counts as
     * absent. Whichever id is chosen is written back, so later reads stop at the first step.
     */
    override val deviceId: String
        get() {
            val store = context.getSharedPreferences(UNIQUE_ID_STORE, Context.MODE_PRIVATE)
            store.getString(UNIQUE_ID_STORE, null)?.takeIf { it.isNotEmpty() }?.let { return it }
            val id = configurationStorage.deviceId.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
            // apply() writes the id asynchronously. The value returned here does not wait for that
            // write.
            store.edit().putString(UNIQUE_ID_STORE, id).apply()
            return id
        }

    override val screenHeightPixels: Int get() = context.resources.displayMetrics.heightPixels
    override val screenWidthPixels: Int get() = context.resources.displayMetrics.widthPixels

    /**
     * The version is looked up in this order: the version saved in configuration, then the package
     * manager's versionName, then an empty string. runCatching turns a failed package lookup into
     * null.
     */
    override val appVersionName: String
        get() = configurationStorage.getAppVersion().takeIf { it.isNotEmpty() }
            ?: runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
            ?: ""

    /**
     * An empty string stands in when a Build field is null.
     */
    override val manufacturer: String get() = Build.MANUFACTURER ?: ""
    override val model: String get() = Build.MODEL ?: ""
    override val osVersion: String get() = Build.VERSION.RELEASE ?: ""

    /**
     * WifiManager is fetched through the application context. The result is false if the service
     * is missing or Wi-Fi is off.
     */
    override val isWifiOn: Boolean
        get() = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.isWifiEnabled == true

    /**
     * Only the currently active network is checked. With no connectivity service or no
     * capabilities, the result is false.
     */
    override val isWifiConnected: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }

    /**
     * A missing Bluetooth service or adapter gives false, and so does any exception raised while
     * reading the adapter.
     */
    override val isBluetoothEnabled: Boolean
        get() = runCatching {
            (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true
        }.getOrDefault(false)

    companion object {
        // The same string serves as both the preferences file name and the key inside it.
        private const val UNIQUE_ID_STORE = "PREF_UNIQUE_ID"
    }
}
