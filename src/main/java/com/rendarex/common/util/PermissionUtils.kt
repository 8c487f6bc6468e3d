/*
 * Reads the current grant state for fine location, camera, external storage and notifications,
 * saves it to Preferences, and compares it with the saved state to build a consent update.
 * updatePermissionsInPreferences records a snapshot. comparePermissionsAndGetUpdatedConsent
 * rechecks every permission against that snapshot and returns only the changed fields, or null
 * when nothing changed. The comparison never saves anything, so later calls still compare against
 * the last snapshot until updatePermissionsInPreferences runs again.
 */
package com.rendarex.common.util

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.rendarex.data.client.model.v2.body.DeviceConsentBody
import com.rendarex.data.helper.Preferences
import com.garnora.type.LocationGranular

object PermissionUtils {

    private fun hasPermissionForCamera(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Derived from the fine-location grant alone: granted gives LocationGranular.always.rawValue,
     * and not granted gives appInUse.rawValue.
     */
    private fun hasPermissionForLocationGranular(context: Context) = if (hasPermissionForLocation(context)) LocationGranular.always.rawValue else LocationGranular.appInUse.rawValue

    /**
     * From API 26 (O) onward this asks the platform NotificationManager. Below that it uses the
     * compat helper, and both report whether notifications are enabled for the app.
     */
    private fun hasPermissionForPushNotification(context: Context): Boolean {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

    /**
     * Example: the stored camera value is false and the camera is now granted, with everything
     * else equal. The bodies differ, so the result has camera = true and every other field null.
     */
    fun comparePermissionsAndGetUpdatedConsent(context: Context, preferences: Preferences): DeviceConsentBody? {
        val oldBody = DeviceConsentBody(preferences.getLocationCapture(), preferences.getLocationGranular(), preferences.getCamera(), photoSharing = preferences.getPhotoSharing(), pushNotification = preferences.getPushNotification())
        val newBody = DeviceConsentBody(hasPermissionForLocation(context), hasPermissionForLocationGranular(context), hasPermissionForCamera(context), photoSharing = hasPermissionForPhotoSharing(context), pushNotification = hasPermissionForPushNotification(context))
        // A null field means the value did not change, not that it was denied.
        val webUpdateBody = DeviceConsentBody(
                if (oldBody.locationCapture != newBody.locationCapture) newBody.locationCapture else null,
                if (oldBody.locationGranular != newBody.locationGranular) newBody.locationGranular else null,
                if (oldBody.camera != newBody.camera) newBody.camera else null,
                photoSharing = if (oldBody.photoSharing != newBody.photoSharing) newBody.photoSharing else null,
                pushNotification = if (oldBody.pushNotification != newBody.pushNotification) newBody.pushNotification else null)
        return if (oldBody == newBody) null else webUpdateBody // If there is any difference, then return the diff.
    }

    fun hasPermissionForCalendar(context: Context): Boolean = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED

    fun hasPermissionForLocation(context: Context): Boolean = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Photo sharing is judged by the WRITE_EXTERNAL_STORAGE grant.
     */
    fun hasPermissionForPhotoSharing(context: Context): Boolean = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * The result arrives later through the activity's permission-result callback, tagged with
     * requestCode.
     */
    fun requestPermissionForLocation(activity: Activity, requestCode: Int) = ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)

    /**
     * Stores the same five values that comparePermissionsAndGetUpdatedConsent reads back as the
     * old state.
     */
    fun updatePermissionsInPreferences(context: Context, preferences: Preferences) {
        preferences.saveLocationCapture(hasPermissionForLocation(context))
        preferences.saveLocationGranular(hasPermissionForLocationGranular(context))
        preferences.saveCamera(hasPermissionForCamera(context))
        preferences.savePhotoSharing(hasPermissionForPhotoSharing(context))
        preferences.savePushNotification(hasPermissionForPushNotification(context))
    }
}
