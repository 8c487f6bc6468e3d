package com.dranotix.presencesdk.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object TmxWebUriHelper {
    /** Opens the page in the user's browser. */
    @JvmStatic
    fun openWebUriExternal(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the page in a Custom Tab over the app, or in the browser when no browser offers tabs. */
    @JvmStatic
    fun openWebUriWebView(activity: Activity, url: String) {
        if (activity.getPackagesSupportingCustomTabs(activity.getWebBrowserActivities()).isEmpty()) {
            openWebUriExternal(activity, url)
        } else {
            CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
        }
    }
}
