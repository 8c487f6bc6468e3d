/*
 * Draws a banner card. Its width depends on the widget style, and its title, subtitle and image
 * come from the language entry that LanguageUtils picks for the banner. A tap passes callBack
 * through the banner's widgetClickCallback. Then, if the URL is not blank, it publishes
 * WidgetClicked and opens the link through webLinkHelper. Injection happens in init, so
 * webLinkHelper is set before any bind or click.
 */
package com.garnora.canvas.presentation.views

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.LanguageUtils
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setVisible
import com.rendarex.common.util.rxEvents.WidgetClicked
import com.rendarex.data.model.Banner
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.util.Strings
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.data.util.widgetClickCallback
import com.garnora.canvas.R
import com.garnora.canvas.databinding.WidgetItemSmallBannerBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.garnora.fragment.FragmentWidget
import com.garnora.type.StyleType
import com.xwray.groupie.databinding.BindableItem
import javax.inject.Inject

class SmallBannerItem(
        private val banner: Banner,
        private val callBack: (WidgetContentBody) -> Unit,
        private val widgetStyle: FragmentWidget.Style?
) : BindableItem<WidgetItemSmallBannerBinding>() {

    init {
        GarnoRaWidgets.component.inject(this)
    }

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    // Pager items fill the available width; carousel items use a fixed width
    private fun applyStyle(viewBinding: WidgetItemSmallBannerBinding){
        // With a null style or any other type, the inflated layout params are left unchanged.
        if(widgetStyle?.type == StyleType.PAGER){
            viewBinding.bannerSmallHolder.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            viewBinding.bannerCard.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }else if(widgetStyle?.type == StyleType.CAROUSEL){
           // The carousel replaces the holder's params with a fixed width taken from the dimension
           // and truncated to whole pixels. The card's width is left unchanged.
           viewBinding.bannerSmallHolder.layoutParams= LinearLayout.LayoutParams(
                    viewBinding.root.context.resources.getDimension(R.dimen.small_widget_width).toInt(),
                    LinearLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun handleBannerClick(url: String, context: Context) {
        // A blank or empty URL sends no bus event and opens nothing, although callBack has already
        // run.
        if (url.isNotBlank()) {
            RxBus.publish(WidgetClicked(url))
            webLinkHelper.openWebLink(url, context)
        }
    }


    override fun getLayout(): Int {
        return R.layout.widget_item_small_banner
    }

    override fun bind(viewBinding: WidgetItemSmallBannerBinding, position: Int) {
        applyStyle(viewBinding)
        // If no language entry is returned, nothing is bound. A recycled view then keeps the
        // texts, image and click listener from its last bind.
        LanguageUtils.getLanguageForLocation(banner.languages)?.let { content ->
            viewBinding.text.text = content.title ?: ""
            // A null or empty title hides the view instead of showing an empty line, and the
            // subtitle below works the same way.
            viewBinding.text.setVisible(content.title.isNotNullOrEmpty())

            viewBinding.subtitle.text = content.subtitle ?: ""
            viewBinding.subtitle.setVisible(content.subtitle.isNotNullOrEmpty())

            if (!Strings.isNullOrEmpty(content.imageUrl)) {
                GlideUtils.updateImage(viewBinding.root.context.applicationContext, viewBinding.image, content.imageUrl)
            } else {
                // Clearing the drawable stops a recycled view from showing the previous banner's
                // image.
                viewBinding.image.setImageDrawable(null)
            }

            viewBinding.root.setOnSingleClickListener {
                banner.widgetClickCallback(callBack::invoke)
                // A null URL skips the link handling, but the callback above has already run.
                content.url?.let { url ->
                    handleBannerClick(url, it.context)
                }
            }
        }
    }
}
