/*
 * Shows a web page in a WebView, using a URL, title and optional redirect prefix taken from the
 * fragment's navigation arguments. The arguments go into a view model built by Koin. onViewCreated
 * reads the title and URL back from that model, sets up the WebView through the overridable init
 * and webViewClient, and then loads the page. When a redirect prefix is set, any page request
 * starting with it calls navigateUp instead of following the link.
 */
package com.belrelia.sdk.ui.content.other

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.databinding.AxsWebPageFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Defines the interface to a web page
 */
internal open class WebPageFragment : BaseFragment<AxsWebPageFragmentBinding>() {
    private val args by navArgs<WebPageFragmentArgs>()

    /**
     * Koin receives these values by position, so their order has to match what the view model's
     * definition expects.
     */
    private val model: WebPageViewModel by viewModel {
        parametersOf(args.url, args.title, args.appRedirectUrl)
    }

    init {
        configureFragment {
            layout = R.layout.axs_web_page_fragment
            homeIcon = R.drawable.axs_ic_toolbar_close
            botBarVisible = false
        }
    }

    /**
     * This is evaluated on every access. It gives an AppRedirectClient when a redirect URL is
     * present, and otherwise a plain WebViewClient.
     */
    protected open val webViewClient
        get() =
            model.appRedirectUrl?.let { AppRedirectClient(it) } ?: WebViewClient()

    /**
     * Subclasses can override this to change how the WebView is set up. Calling super keeps the
     * client plus the JavaScript and DOM storage flags.
     */
    protected open fun init(webview: WebView) {
        webview.webViewClient = webViewClient
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureFragment {
            titleText = model.title
        }
        with(binding) {
            // Setup has to finish before loadUrl below, so the client and settings already apply
            // to the first page load.
            with(axsWebPageWebView) {
                init(this)
            }
            axsWebPageWebView.loadUrl(model.url)
        }
    }

    override fun bind(view: View) = AxsWebPageFragmentBinding.bind(view)

    private inner class AppRedirectClient(val redirectUrl: String): WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ) =
            if (request?.url.toString().startsWith(redirectUrl)) {
                navigateUp().so(true)
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
    }
}
