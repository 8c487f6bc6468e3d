/*
 * Shows either a URL given in the arguments or, failing that, the page of a WebPageType that the
 * presenter looks up and returns through presentWebPage or showErrorMessage. The arguments from
 * newInstance set the toolbar, JavaScript, the URL and the page type. Any navigation whose scheme
 * is not http or https goes through openOutside. Pulling down reloads the page, and the spinner
 * stops when a page finishes or an error is shown. Callbacks use _binding with safe calls, so
 * answers that arrive after onDestroyView are dropped.
 */
package com.rendarex.sdk.fragment.page

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.garnora.type.WebPageType
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.data.util.NetworkUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentWebPageBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.setupToolbar
import javax.inject.Inject

/**
 * Shows a web page: a given URL, or the page of a [WebPageType] that the content service names.
 * Links with a scheme other than http(s) (mailto:, tel:, the app's own deep links such as the SSO
 * authorisation code) are handed to the system.
 */
class WebPageFragment : CliveFragment(), PageView {

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var presenter: PagePresenter

    private var _binding: FragmentWebPageBinding? = null
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected in onAttach, so networkUtil and presenter are set before onViewCreated uses
        // them.
        RendaRex.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before requestWebPage, so the presenter's answer can reach this view.
        presenter.bindView(this)
        // With no arguments, every option takes its default: no toolbar, no JavaScript and no
        // page.
        val args = arguments ?: Bundle()

        if (args.getBoolean(PARAM_SHOW_TOOLBAR, false)) {
            setupToolbar(binding.fragmentWebPageToolbar, showTitle = true)
            binding.fragmentWebPageToolbar.title = args.getString(PARAM_TITLE)
        } else {
            binding.fragmentWebPageToolbar.visibility = View.GONE
        }

        // JavaScript is on only when asked for; DOM storage is always on.
        binding.webView.settings.javaScriptEnabled = args.getBoolean(PARAM_JAVASCRIPT, false)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the link itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                openOutside(request.url)

            override fun onPageFinished(view: WebView, url: String?) {
                // The page can finish after the view is destroyed, hence the null-safe access.
                _binding?.swipeLayout?.isRefreshing = false
            }
        }
        binding.swipeLayout.setOnRefreshListener { binding.webView.reload() }

        // When offline, an error is shown and nothing is loaded, and no request is made.
        if (!networkUtil.isNetworkAvailable()) {
            showErrorMessage(getString(R.string.error_occurred))
            return
        }
        val url = args.getString(PARAM_URL)
        // The type is a raw value, or a deep link's host and path ending in one.
        val pageType = args.getString(PARAM_PAGE_TYPE)?.let { type ->
            WebPageType.values().firstOrNull { type.substringAfterLast('/').equals(it.rawValue, true) }
        }
        when {
            // A non-empty URL wins when both are given; with neither, the WebView stays blank.
            !url.isNullOrEmpty() -> presentWebPage(url)
            pageType != null -> {
                binding.swipeLayout.isRefreshing = true
                presenter.requestWebPage(pageType)
            }
        }
    }

    private fun openOutside(uri: Uri): Boolean {
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            // Even when no app can open the link, true is still returned, so the WebView never
            // tries to load it.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            showErrorMessage(getString(R.string.error_occurred))
        }
        return true
    }

    override fun presentWebPage(url: String) {
        _binding?.webView?.loadUrl(url)
    }

    override fun showErrorMessage(message: String?) {
        _binding?.swipeLayout?.isRefreshing = false
        // A null message falls back to the generic error string.
        Toast.makeText(requireContext(), message ?: getString(R.string.error_occurred), Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        presenter.unBindView()
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val PARAM_URL = "param_url"
        const val PARAM_JAVASCRIPT = "param_javascript"
        const val PARAM_PAGE_TYPE = "param_page_type"
        const val PARAM_SHOW_TOOLBAR = "param_show_toolbar"
        const val PARAM_TITLE = "param_title"

        /**
         * JvmOverloads gives Java callers overloads that leave out the trailing defaulted
         * parameters; pageType and enableJavaScript are always required.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            pageType: String?,
            enableJavaScript: Boolean,
            url: String? = null,
            showToolbar: Boolean = false,
            title: String? = null
        ): WebPageFragment = WebPageFragment().apply {
            arguments = Bundle().apply {
                putString(PARAM_PAGE_TYPE, pageType)
                putBoolean(PARAM_JAVASCRIPT, enableJavaScript)
                putString(PARAM_URL, url)
                putBoolean(PARAM_SHOW_TOOLBAR, showToolbar)
                putString(PARAM_TITLE, title)
            }
        }
    }
}
