/*
 * Checks and requests READ_EXTERNAL_STORAGE for one FragmentActivity. The launcher is registered
 * when the object is constructed, and AndroidX requires that to happen before the activity is
 * started.
 */
package com.dranotix.presencesdk.permissions

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class ReadExternalPermissioner(private val activity: FragmentActivity) {

    private val readPermissionLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The result is ignored intentionally
        }

    fun isReadPermissionsGranted(): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED

    fun launchReadPermission() {
        // The grant result is dropped, so callers must call isReadPermissionsGranted again to
        // learn the outcome.
        readPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
