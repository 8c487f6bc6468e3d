/*
 * Opens the upgrade page in an external browser, first trying to store an "amsotc" cookie for the
 * host from the HOST-backend access token, or from the ARCHTICS token if that is missing. When a
 * cookie is set, the page opens only from setCookie's callback, so it is set before the launch
 * starts. With no usable token, the page opens right away.
 */
package com.dranotix.presencesdk.orderupgrade

import android.content.Context
import android.webkit.CookieManager
import android.webkit.ValueCallback
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager
import com.dranotix.presencesdk.util.TmxWebUriHelper

class OrderUpgrade {

    private fun getCookieString(token: String): String = "amsotc=$token;"

    private fun launchWebView(forVenue: String?, context: Context) {
        // A null or blank venue gives the bare host; "abc" gives the host followed by "abc".
        val orderUpgradeUrl = forVenue?.takeIf { it.isBlank().not() }
            ?.let { "${TmxGlobalConstants.HOST_AM_TICKETMASTER}$it" }
            ?: TmxGlobalConstants.HOST_AM_TICKETMASTER
        TmxWebUriHelper.openWebUriExternal(context, orderUpgradeUrl)
    }

    fun openOrderUpgradeWebView(context: Context, forClientID: String?) {
        var amsotcToken = TokenManager.getInstance(context)
            .getAccessToken(TMLoginApi.BackendName.HOST)
            ?.takeIf { it.isBlank().not() }

        // A blank HOST token was already turned into null above, so it also falls back to
        // ARCHTICS.
        if (amsotcToken == null) {
            amsotcToken = TokenManager.getInstance(context)
                .getAccessToken(TMLoginApi.BackendName.ARCHTICS)
        }

        // A token "x1" becomes "amsotc=x1;"; a null or blank ARCHTICS token leaves the cookie
        // empty.
        val amSotcCookie = amsotcToken?.takeIf { it.isBlank().not() }?.let { getCookieString(it) } ?: ""
        val cookieManger = CookieManager.getInstance()

        if (amSotcCookie.isNotBlank()) {
            cookieManger.setCookie(
                TmxGlobalConstants.HOST_AM_TICKETMASTER, amSotcCookie,
                object : ValueCallback<Boolean?> {
                    override fun onReceiveValue(value: Boolean?) {
                        // The page opens whether the callback reports true, false or null.
                        launchWebView(forClientID, context)
                    }
                }
            )
            // Flush writes the cookie store to persistent storage.
            cookieManger.flush()
        } else {
            launchWebView(forClientID, context)
        }
    }
}
