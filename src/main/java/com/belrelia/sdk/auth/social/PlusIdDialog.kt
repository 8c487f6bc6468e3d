/*
 * Opens the Plus ID login page for the configured environment. The JSON that the page posts back
 * is turned into an AXSPlusIdUser result.
 */
package com.belrelia.sdk.auth.social

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.models.auth.AXSPlusIdUser
import com.google.gson.Gson
import java.util.Locale

class PlusIdDialog : AuthDialog<AXSPlusIdUser>() {

  /**
   * Resolved once, on the first read of initialUrl. It is null when the environment has no Plus ID
   * entry in SocialData.
   */
  private val data: SocialData.PlusIdData? by lazy {
    SocialData.getPlusId(requireContext(), AXSSDK.getConfig().environment)
  }

  override fun configureWebView(view: WebView) {
    super.configureWebView(view)
    // The page reaches this object as "Android" and calls onDataReceived with the user JSON.
    view.addJavascriptInterface(object {
      @JavascriptInterface
      fun onDataReceived(data: String) {
        // Malformed JSON yields null instead of throwing, and that null is still passed to close.
        val user = runCatching { Gson().fromJson(data, AXSPlusIdUser::class.java) }.getOrNull()
        // JS callbacks arrive off the main thread; close the dialog on the UI thread
        view.post { close(user) }
      }
    }, "Android")
  }

  override val initialUrl: String
    get() = Uri.Builder()
      .scheme("https")
      .encodedAuthority(data?.authUrl)
      .appendPath("mobile-plus-id-login")
      .appendQueryParameter("gigya", data?.apiKey)
      .appendQueryParameter("locale", Locale.getDefault().toLanguageTag())
      .build()
      .toString()
}
