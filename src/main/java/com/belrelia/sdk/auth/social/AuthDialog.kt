/*
 * Shows a cancelable, full-screen dialog that holds a JavaScript-enabled WebView. The WebView
 * opens a login page and reports one result to the caller. Subclasses supply initialUrl and may
 * adjust the WebView or its client. A caller opens the dialog with the listener-taking show, and
 * the subclass ends it through close.
 */
package com.belrelia.sdk.auth.social

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class AuthDialog<Data> : DialogFragment() {

  abstract val initialUrl: String

  /**
   * Set only by the two-argument show. If the plain DialogFragment show is used, close still
   * dismisses the dialog but notifies no one.
   */
  private var onAuthListener: ((AuthDialog<Data>, Data?) -> Unit)? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    isCancelable = true
    setStyle(STYLE_NO_TITLE, 0)
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val webView = WebView(requireContext())
    webView.settings.javaScriptEnabled = true
    webView.settings.loadsImagesAutomatically = true
    webView.settings.blockNetworkImage = false
    webView.settings.domStorageEnabled = true
    webView.webViewClient = getWebViewClient()
    configureWebView(webView)
    webView.loadUrl(initialUrl)
    return webView
  }

  override fun onResume() {
    super.onResume()
    // Runs on each resume, once the dialog window exists, so the dialog fills the screen.
    dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
  }

  protected open fun configureWebView(view: WebView) {
    // Subclasses may customize the WebView here
  }

  fun show(manager: FragmentManager, onAuthListener: (AuthDialog<Data>, Data?) -> Unit) {
    this.onAuthListener = onAuthListener
    show(manager, null)
  }

  protected open fun getWebViewClient(): WebViewClient {
    return WebViewClient()
  }

  fun close(data: Data?) {
    // Notifies the listener before dismissing. Dismissing with state loss allowed lets close work
    // even after the host has saved its state.
    onAuthListener?.let { it(this, data) }
    dismissAllowingStateLoss()
  }
}
