package com.dranotix.presencesdk.util

import android.content.pm.ResolveInfo

// Types of web browsers available on the device.
// NoWebBrowserAppsAvailable: no installed app can open a website.
// NoCustomTabCompatibleAppsAvailable: browsers are installed, but none of them supports custom tabs.
// CustomTabCompatibleAppsAvailable: at least one installed browser supports custom tabs.
sealed class WebBrowserAppTypes {
    object NoWebBrowserAppsAvailable : WebBrowserAppTypes()
    object NoCustomTabCompatibleAppsAvailable : WebBrowserAppTypes()
    /**
     * Holds ResolveInfo entries, not strings. When built by getInstalledWebBrowserAppTypes it is
     * never empty.
     */
    data class CustomTabCompatibleAppsAvailable(val packageNames: List<ResolveInfo>) :
        WebBrowserAppTypes()
}
