/*
 * Builds its view in code. A FrameLayout coloured from ColorPallet holds either a WebView loaded
 * by WebViewWrapper or a centred offline message. The three injected fields are filled in
 * onAttach, before onCreateView reads them. Each run of onCreateView builds a fresh WebView and
 * loads the journey again.
 */
package com.rendarex.data.network.sell.weboredering

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rendarex.data.R
import com.rendarex.data.di.DataComponentInjector
import com.rendarex.data.network.core.data.model.color.ColorType
import com.rendarex.data.network.core.utils.ColorPallet
import com.rendarex.data.util.NetworkUtil
import javax.inject.Inject

/**
 * Shows the web ordering journey; without a network it says so instead.
 */
class WebOrderingFragment : Fragment() {

    @Inject
    lateinit var colorPallet: ColorPallet

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var webViewWrapper: WebViewWrapper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, because reading an unset lateinit field throws
        // UninitializedPropertyAccessException.
        DataComponentInjector.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        root.setBackgroundColor(colorPallet.getColor(ColorType.SURFACE))
        // Created before the check so that load can configure it. When the message is shown
        // instead, this view is never attached.
        val webView = WebView(context)
        // The && short-circuits, so load is not called without a network. load also returns false
        // when the journey address is empty, which likewise leads to the message.
        if (networkUtil.isNetworkAvailable() && webViewWrapper.load(webView)) {
            root.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            root.addView(TextView(context).apply {
                setText(R.string.web_ordering_offline)
                // ON_SURFACE text is drawn over the SURFACE background set above.
                setTextColor(colorPallet.getColor(ColorType.ON_SURFACE))
                gravity = Gravity.CENTER
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return root
    }
}
