/*
 * A list row that shows one button widget in the language picked for the current location, with an
 * image, a title, a subtitle and an optional web link. The component fills webLinkHelper in init,
 * so it is set before any bind can add a click that uses it. bind sizes the row, drops the old
 * click listener, and then fills the content and click from one Language entry. When no entry is
 * found, it stops after sizing, and the row shows no content and takes no clicks.
 */
package com.garnora.canvas.presentation.views

import android.view.View.VISIBLE
import android.widget.LinearLayout
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.LanguageUtils
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.WidgetClicked
import com.rendarex.common.util.setImageWithGlideCenterCrop
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.data.client.model.v2.response.Button
import com.rendarex.data.model.Language
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.util.Strings
import com.rendarex.data.util.widgetClickCallback
import com.garnora.canvas.R
import com.garnora.canvas.databinding.ItemButtonBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.garnora.type.StyleType
import com.xwray.groupie.databinding.BindableItem
import javax.inject.Inject

class ButtonItem(private val button: Button, private val style: StyleType?, private val callBack: (WidgetContentBody) -> Unit) :
    BindableItem<ItemButtonBinding>() {
    /**
     * Only the click lambda in bindClick reads it, so by then init has filled it.
     */
    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    init {
        GarnoRaWidgets.component.inject(this)
    }

    /**
     * New LayoutParams are set on every bind, so a reused view never keeps the size from an
     * earlier item. CAROUSEL rows get a fixed width from item_button_width and fill the height.
     * All other styles, including null, fill the width and wrap the height.
     */
    private fun applyStyle(viewBinding: ItemButtonBinding) = with(viewBinding) {
        if (style == StyleType.CAROUSEL) {
            buttonItemContainer.layoutParams =
                LinearLayout.LayoutParams(
                    viewBinding.root.context.resources.getDimension(R.dimen.item_button_width).toInt(),
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
        } else {
            buttonItemContainer.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_button
    }

    override fun bind(viewBinding: ItemButtonBinding, position: Int) {
        val language = LanguageUtils.getLanguageForLocation(button.languages)
        applyStyle(viewBinding)
        // This runs before the early return below, so a reused view whose item has no language or
        // no url keeps no click from the last item.
        viewBinding.root.setOnClickListener(null)
        if (language == null) {
            return
        }
        createImage(viewBinding, language)
        createTitle(viewBinding, language)
        createSubtitle(viewBinding, language)
        bindClick(viewBinding, language)
    }

    /**
     * A null or empty imageUrl loads the placeholder drawable. Otherwise the image and its card
     * are made visible and the URL is loaded through GlideUtils.
     */
    private fun createImage(viewBinding: ItemButtonBinding, language: Language?) {
        when {
            Strings.isNullOrEmpty(language?.imageUrl) -> {
                viewBinding.buttonImage.setImageWithGlideCenterCrop(com.rendarex.common.R.drawable.shop_fulfilmentpoint_placeholder)
            }
            else -> {
                viewBinding.buttonImage.visibility = VISIBLE
                viewBinding.buttonCard.visibility = VISIBLE
                val context = viewBinding.root.context.applicationContext
                GlideUtils.updateImage(
                    context,
                    viewBinding.buttonImage,
                    language?.imageUrl
                )
            }
        }
    }

    private fun createTitle(viewBinding: ItemButtonBinding, language: Language?) {
        // Title and subtitle are only made visible here, never hidden. An empty value leaves the
        // view as the layout or an earlier bind set it.
        if (!Strings.isNullOrEmpty(language?.title)) {
            viewBinding.buttonTitle.text = language?.title
            viewBinding.buttonTitle.visibility = VISIBLE
        }
    }

    private fun createSubtitle(viewBinding: ItemButtonBinding, language: Language?) {
        if (!Strings.isNullOrEmpty(language?.subtitle)) {
            viewBinding.buttonSubtitle.text = language?.subtitle
            viewBinding.buttonSubtitle.visibility = VISIBLE
        }
    }

    /**
     * A null, empty or blank url returns early, so no listener is set. On a click, the widget
     * callback runs first, then WidgetClicked is published with the url, then the link opens.
     */
    private fun bindClick(viewBinding: ItemButtonBinding, language: Language?) {
        val url = language?.url
        if (url.isNullOrBlank()) {
            return
        }
        viewBinding.root.setOnSingleClickListener {
            button.widgetClickCallback(callBack)
            RxBus.publish(WidgetClicked(url))
            webLinkHelper.openWebLink(url, it.context)
        }
    }
}
