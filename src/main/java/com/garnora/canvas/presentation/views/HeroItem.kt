/*
 * Binds a Hero to the widget_item_hero layout as a Groupie item. The card and image are sized from
 * the screen width, the widget's style type and the item size, and then the image, title and
 * optional link row are filled in. The WebLinkHelper is injected in init, so it is set before bind
 * runs. On tap, the hero is first reported through widgetClickCallback with the supplied callback,
 * and then hero.link is opened.
 */
package com.garnora.canvas.presentation.views

import android.content.Context
import android.view.View
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.view.ParameterizableCardView
import com.rendarex.common.widget.ItemSize
import com.rendarex.data.client.model.v2.response.Hero
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.rendarex.data.util.widgetClickCallback
import com.garnora.canvas.R
import com.garnora.canvas.databinding.WidgetItemHeroBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.garnora.type.StyleType
import com.xwray.groupie.databinding.BindableItem
import javax.inject.Inject
import android.widget.ImageView

class HeroItem(
    private val hero: Hero,
    private val callBack: ((WidgetContentBody) -> Unit),
    private val itemSize: ItemSize,
    private val widget: Widget
) : BindableItem<WidgetItemHeroBinding>() {

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    init {
        GarnoRaWidgets.component.inject(this)
    }

    /**
     * Each value goes to ViewItemUtils.percentageOf as the second argument. The carousel values go
     * through adjustViewHeight for LARGE and MEDIUM, and HEIGHT_MEDIUM sets the image height of
     * MEDIUM list and pager items.
     */
    private companion object {
        const val CAROUSEL_LARGE = 94
        const val CAROUSEL_MEDIUM = 40
        const val HEIGHT_MEDIUM = 46
    }

    override fun getLayout(): Int = R.layout.widget_item_hero

    /**
     * Takes one value from percentageOf(width, scaledWidth) and uses it for the card width and for
     * both image dimensions, so the image stays square. A view whose layoutParams are null is
     * skipped by the safe calls.
     */
    private fun adjustViewHeight(cardContainer: ParameterizableCardView, image: ImageView, width: Int, scaledWidth: Int) {
        val adjustedScale = ViewItemUtils.percentageOf(width, scaledWidth)
        cardContainer.layoutParams?.width = adjustedScale
        image.layoutParams?.width = adjustedScale
        image.layoutParams?.height = adjustedScale

    }

    override fun bind(viewBinding: WidgetItemHeroBinding, position: Int) {
        with(viewBinding) {
            val context: Context = root.context
            val screenWidth = root.context.resources.displayMetrics.widthPixels
            val margins = root.context.resources.getDimensionPixelSize(R.dimen.margin_big)
            // This base width is used by every branch below. It comes from the screen pixels, the
            // margin_big dimension and whether the style is padded, and a null style counts as not
            // padded.
            val width = ViewItemUtils.widthAdj(screenWidth, margins, widget.style?.padded == true)

            // In LIST and PAGER styles the card spans the full base width; LARGE gets a square
            // image, and MEDIUM gets one whose height comes from HEIGHT_MEDIUM.
            if (widget.style?.type == StyleType.LIST || widget.style?.type == StyleType.PAGER) {

                when (itemSize) {
                    ItemSize.LARGE -> {
                        parameterizableCardView.layoutParams.width = width
                        mainImage.layoutParams.width = width
                        mainImage.layoutParams.height = width
                    }
                    ItemSize.MEDIUM -> {
                        parameterizableCardView.layoutParams.width = width
                        mainImage.layoutParams.width = width
                        mainImage.layoutParams.height = ViewItemUtils.percentageOf(width, HEIGHT_MEDIUM)
                    }
                    ItemSize.SMALL -> {
                        TODO()
                    }
                }

            } else {
                // Styles other than LIST, PAGER or CAROUSEL, and a null style, leave the layout
                // params as they already are.
                if (widget.style?.type == StyleType.CAROUSEL) {
                    // reduce image height to better fit carousel widget
                    when (itemSize) {
                        ItemSize.LARGE -> {
                            adjustViewHeight(cardContainer = parameterizableCardView, image = mainImage, width = width, scaledWidth = CAROUSEL_LARGE)
                        }
                        ItemSize.MEDIUM -> {
                            adjustViewHeight(cardContainer = parameterizableCardView, image = mainImage, width = width, scaledWidth = CAROUSEL_MEDIUM)
                        }
                        ItemSize.SMALL -> {
                            TODO()
                        }
                    }
                }
            }

            GlideUtils.updateImage(
                context.applicationContext,
                mainImage,
                hero.imageUrl
            )
            heroText.text = hero.title

            // With no linkTitle, the link row is hidden.
            viewMoreContainer.visibility = View.GONE
            // The reset to GONE is needed because a bound view can be bound again for another
            // hero, and a row made visible earlier would otherwise stay visible.
            hero.linkTitle?.let { linkTitle ->
                viewMoreContainer.visibility = View.VISIBLE
                viewMoreText.text = linkTitle
            }

            // The callback fires before the link opens, and hero.link is opened with the clicked
            // view's context.
            root.setOnSingleClickListener {
                hero.widgetClickCallback(callBack)

                webLinkHelper.openWebLink(hero.link, it.context)
            }
        }
    }
}
