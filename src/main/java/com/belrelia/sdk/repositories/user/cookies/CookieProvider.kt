package com.belrelia.sdk.repositories.user.cookies

/** The web views' cookies, which carry the user's session into the SDK's web pages. */
interface CookieProvider {
    fun setCookie(url: String, cookie: String)
    fun clearCookies()
}
