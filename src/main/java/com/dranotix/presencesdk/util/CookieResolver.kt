package com.dranotix.presencesdk.util

import android.content.Context
import android.webkit.CookieManager
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager

/** Opens a web page of the account site with the user's session token set as a cookie on its domain. */
class CookieResolver {
    fun openWebWithCookie(context: Context, domain: String, url: String, cookieName: String) {
        val tokens = TokenManager.getInstance(context)
        val token = tokens.getAccessToken(TMLoginApi.BackendName.HOST).ifBlank { tokens.getAccessToken(TMLoginApi.BackendName.ARCHTICS) }
        if (token.isBlank()) {
            TmxWebUriHelper.openWebUriExternal(context, url)
            return
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(domain, "$cookieName=$token;") { TmxWebUriHelper.openWebUriExternal(context, url) }
        cookieManager.flush()
    }
}
