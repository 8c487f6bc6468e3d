/*
 * Extension helpers over Context and Fragment that read the app's label and version name from the
 * package manager, walk a context's wrapper chain to its Activity, and show a short toast only
 * from an attached fragment.
 */
package com.dranotix.presencesdk.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.dranotix.presencesdk.util.Log

/**
 * Set of extension functions that simplify usage of Context.
 */

internal fun Context.appName(): String =
    applicationInfo.loadLabel(packageManager).toString()

internal fun Context.appVersion(): String? {
    val versionName: String?

    try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        versionName = packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("ContextExt", "Failed to retrieve app version name. Exception = ${e.message}")
        // A missing package yields an empty string, while a package without a version name yields
        // null.
        return ""
    }

    return versionName
}

internal fun Context.getActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}

internal fun Fragment.showToast(msg: String) {
    if (isAdded && context != null) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
