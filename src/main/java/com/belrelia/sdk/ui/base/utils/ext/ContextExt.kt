/*
 * Small Context helpers for opening a link, showing a toast, reading a theme colour, checking the
 * network and formatting plural strings.
 */
package com.belrelia.sdk.ui.base.utils.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** Opens [uri] in the browser; returns false when no app can show it. */
fun Context.launchInBrowser(uri: Uri): Boolean = try {
    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, such as the application.
    startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    true
} catch (e: ActivityNotFoundException) {
    false
}

fun Context?.toast(@StringRes res: Int) {
    // A null context, such as a detached fragment's, shows nothing.
    this ?: return
    Toast.makeText(this, res, Toast.LENGTH_SHORT).show()
}

@ColorInt
fun Context.getThemeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // Passing true follows attribute references to the final value. When the attribute does not
    // resolve, the TypedValue stays unset and 0 is returned.
    theme.resolveAttribute(attr, value, true)
    return value.data
}

val Context.hasInternetConnection: Boolean
    get() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No manager, no active network or no capabilities each give false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        // This capability means the network is meant to reach the internet, not that it has been
        // checked to work.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

fun Context.getQuantityString(@PluralsRes res: Int, quantity: Int, vararg args: Any?): String =
    resources.getQuantityString(res, quantity, *args)
