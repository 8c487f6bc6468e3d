/*
 * Sets and clears cookies in the process-wide WebView CookieManager, flushing after each change so
 * it reaches persistent storage.
 */
package com.belrelia.sdk.repositories.impl.user.cookies

import android.webkit.CookieManager
import com.belrelia.sdk.repositories.user.cookies.CookieProvider

/** The cookies of Android's web views. */
internal class WebkitCookieProvider : CookieProvider {
    override fun setCookie(url: String, cookie: String) {
        CookieManager.getInstance().setCookie(url, cookie)
        CookieManager.getInstance().flush()
    }

    override fun clearCookies() {
        // removeAllCookies works asynchronously, and the null argument means no callback is given
        // for its result.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }
}
