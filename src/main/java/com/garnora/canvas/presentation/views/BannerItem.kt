/*
 * Renders one banner as a Groupie data-binding item. On bind it first sizes the container and
 * image from the display width, the style type and the item size. It then fills the title,
 * subtitle, image and click handling from the language entry that LanguageUtils picks for the
 * banner. WebLinkHelper is injected in the constructor, so it is ready before any bind. A click
 * reports the banner through callBack, publishes WidgetClicked on RxBus and opens the entry's URL.
 */
package com.garnora.canvas.presentation.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.LanguageUtils
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.rxEvents.WidgetClicked
import com.rendarex.common.widget.ItemSize
import com.rendarex.data.model.Banner
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.util.widgetClickCallback
import com.rendarex.data.util.Strings
import com.garnora.canvas.R
import com.garnora.canvas.databinding.WidgetItemBannerBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.garnora.fragment.FragmentWidget
import com.garnora.type.StyleType
import com.xwray.groupie.databinding.BindableItem
import javax.inject.Inject

class BannerItem(private val banner: Banner,
                 private val styleType: FragmentWidget.Style?,
                 private val callBack: (WidgetContentBody) -> Unit,
                 private val itemSize: ItemSize): BindableItem<WidgetItemBannerBinding>() {

    /**
     * Set by the inject call in init and only read in handleBannerClick.
     */
    @Inject lateinit var webLinkHelper: WebLinkHelper

    /**
     * Percentages of the adjusted display width used to size the banner.
     * Carousel items are square; list and pager items use HEIGHT_MEDIUM for the medium height.
     */

    companion object {
        private const val CAROUSEL_LARGE = 90
        private const val CAROUSEL_MEDIUM = 40
        private const val HEIGHT_MEDIUM = 46
    }

    init {
        GarnoRaWidgets.component.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.widget_item_banner
    }

    override fun bind(viewBinding: WidgetItemBannerBinding, position: Int) {

        // The same lookup is repeated in canHandleClick and handleBannerClick. When no entry
        // matches, only applyStyle touches the view.
        val language = LanguageUtils.getLanguageForLocation(banner.languages)

        // Sizing runs before the language check, so every bound view gets its dimensions.
        applyStyle(viewBinding)

        if (language != null) {

            // Left padding is added when the style is not padded, and also when there is no style
            // at all.
            if (needExtraPadding(styleType)!!) {
                val paddingNormal = viewBinding.root.context.resources.getDimensionPixelSize(com.rendarex.common.R.dimen.padding_normal)
                viewBinding.textContainer.setPadding(paddingNormal, 0, 0, 0)
            }


            if (!Strings.isNullOrEmpty(language.title)) {
                viewBinding.title.visibility = View.VISIBLE
                viewBinding.title.text = language.title
            } else {
                viewBinding.title.visibility = View.GONE
            }

            if (!Strings.isNullOrEmpty(language.subtitle)) {
                viewBinding.subtitle.visibility = View.VISIBLE
                viewBinding.subtitle.text = language.subtitle
            } else {
                viewBinding.subtitle.visibility = View.GONE
            }


            // Hides the whole text block when neither line has content, so it takes no space.
            if (viewBinding.title.visibility == View.GONE && viewBinding.subtitle.visibility == View.GONE) {
                viewBinding.textContainer.visibility = View.GONE
            } else {
                viewBinding.textContainer.visibility = View.VISIBLE
            }

            if (!Strings.isNullOrEmpty(language.imageUrl)) {
                GlideUtils.updateImage(viewBinding.root.context.applicationContext, viewBinding.image, language.imageUrl)
            } else {
                // Clearing the drawable keeps a reused view from showing an earlier banner's
                // image.
                viewBinding.image.setImageDrawable(null)
            }

            // A listener is attached only when the entry has a non-empty URL; otherwise any
            // earlier listener on the reused view is removed.
            if (canHandleClick(banner)) {
                viewBinding.root.setOnSingleClickListener {
                    handleBannerClick(it.context)
                }
            } else {
                viewBinding.root.setOnClickListener(null)
            }
        }
    }

    private fun applyStyle(viewBinding: WidgetItemBannerBinding) {

        val displayWith = viewBinding.root.context.resources.displayMetrics.widthPixels
        val marginBig = viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.margin_big)

        // widthAdj receives the display width in pixels, the big margin and the padded flag, and
        // its result is the base for every size set below.
        val newWidth = ViewItemUtils.widthAdj(displayWith, marginBig, styleType?.padded == true)

        // Any other style type, including a null style, leaves the layout params unchanged.
        if ((styleType?.type == StyleType.LIST) || (styleType?.type == StyleType.PAGER)) {
            when(itemSize) {
                ItemSize.SMALL -> TODO()
                ItemSize.MEDIUM -> {
                    viewBinding.bannerItemContainer.layoutParams.width = newWidth
                    viewBinding.image.layoutParams.width = newWidth
                    viewBinding.image.layoutParams.height = ViewItemUtils.percentageOf(newWidth, HEIGHT_MEDIUM)
                }
                ItemSize.LARGE -> {
                    viewBinding.bannerItemContainer.layoutParams.width = newWidth
                    viewBinding.image.layoutParams.width = newWidth
                    // Large list and pager banners use the full adjusted width for both sides.
                    viewBinding.image.layoutParams.height = newWidth
                }
            }
        } else if (styleType?.type == StyleType.CAROUSEL) {
            when(itemSize) {
                ItemSize.SMALL -> TODO()
                ItemSize.MEDIUM -> {
                    // Carousel sizes scale width and height by the same percentage, unlike list
                    // and pager, which keep the full adjusted width.
                    adjustViewHeight(viewBinding.bannerItemContainer, viewBinding.image, newWidth, CAROUSEL_MEDIUM)
                }
                ItemSize.LARGE -> {
                    adjustViewHeight(viewBinding.bannerItemContainer, viewBinding.image, newWidth, CAROUSEL_LARGE)
                }
            }
        }
    }

    /**
     * Applies one percentage of parentWidth to the container width and to both image dimensions;
     * the ?. calls skip any view that has no layout params.
     */
    private fun adjustViewHeight(parent: LinearLayout, target: ImageView, parentWidth: Int, heightWidthRatio: Int) {
        parent.layoutParams?.width = ViewItemUtils.percentageOf(parentWidth, heightWidthRatio)
        target.layoutParams?.width = ViewItemUtils.percentageOf(parentWidth, heightWidthRatio)
        target.layoutParams?.height = ViewItemUtils.percentageOf(parentWidth, heightWidthRatio)
    }

    /**
     * Returns true when the style is null or not padded; the result is never null even though the
     * type allows it.
     */
    private fun needExtraPadding(styleType: FragmentWidget.Style?): Boolean? {
        return styleType?.padded != true
    }

    /**
     * Clicks are handled only when a language entry matches and its URL is non-empty.
     */
    private fun canHandleClick(banner: Banner): Boolean {
        val language = LanguageUtils.getLanguageForLocation(banner.languages)

        if (language != null) {
            return !Strings.isNullOrEmpty(language.url)
        }

        return false
    }

    private fun handleBannerClick(context: Context) {
        val language = LanguageUtils.getLanguageForLocation(banner.languages)
        // The callback fires before the URL checks, so callBack runs on each click even when no
        // link is opened.
        banner.widgetClickCallback { callBack(it) }

        if (language != null) {
            val url = language.url
            if (!url.isNullOrBlank()) {
                // The event carries the URL and is published before the link opens.
                RxBus.publish(WidgetClicked(url))
                webLinkHelper.openWebLink(language.url, context)
            }
        }
    }

}
