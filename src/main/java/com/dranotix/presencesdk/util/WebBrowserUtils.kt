package com.dranotix.presencesdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

// Returns which types of web browsers are installed on the device. (see: WebBrowserAppTypes)
internal fun Context.getInstalledWebBrowserAppTypes(): WebBrowserAppTypes {
    val activities = getWebBrowserActivities()

    if (activities.isEmpty())
            return WebBrowserAppTypes.NoWebBrowserAppsAvailable

    // Only reached with at least one browser, so an empty result means none supports custom tabs.
    val packagesSupportingCustomTabs = getPackagesSupportingCustomTabs(activities)

    if (packagesSupportingCustomTabs.isEmpty())
        return WebBrowserAppTypes.NoCustomTabCompatibleAppsAvailable

    return WebBrowserAppTypes.CustomTabCompatibleAppsAvailable(packagesSupportingCustomTabs)
}

// Get list of all web browsers which are capable of opening Custom Tab links.
fun Context.getPackagesSupportingCustomTabs(activities: List<ResolveInfo>): ArrayList<ResolveInfo> {
    val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
    activities.forEach {
        val serviceIntent = Intent()
        // A browser counts as custom-tab capable if its own package exposes a service for this
        // action.
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        serviceIntent.setPackage(it.activityInfo.packageName)

        if (packageManager.resolveService(serviceIntent, 0) != null) {
            // Keeps the order of the given activities.
            packagesSupportingCustomTabs.add(it)
        }
    }
    return packagesSupportingCustomTabs
}

// Returns a list of activities that can open web links.
@SuppressLint("QueryPermissionsNeeded")
fun Context.getWebBrowserActivities(): List<ResolveInfo> {
    // An http URI with an empty host matches apps that open any web link rather than one site.
    val browserIntent = Intent()
        // intent that any web browser can handle
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(
            Uri.fromParts(
                "http",
                "",
                null
            )
        )

    // From Android 11, results are limited to packages visible to this app under
    // package-visibility rules.
    return packageManager.queryIntentActivities(
        browserIntent,
        0
    )
}
