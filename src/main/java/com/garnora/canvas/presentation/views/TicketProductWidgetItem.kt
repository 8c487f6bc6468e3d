/*
 * Sizes and fills a ticket product card from an NTP product item. The base width is the screen
 * width adjusted by ViewItemUtils.widthAdj using the margin_big dimension and the padded flag, and
 * the style type and item size then decide the widths of the card and image and the height of the
 * image. The image comes from the product URL or falls back to a placeholder. A click starts the
 * activity whose class name ClassPath.ntpActivity holds, passing the product id as a String extra.
 */
package com.garnora.canvas.presentation.views

import android.content.Intent
import android.widget.ImageView
import com.rendarex.common.util.ClassPath
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setImageWithGlideCenterCrop
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.view.ParameterizableCardView
import com.rendarex.common.widget.ItemSize
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.util.title
import com.garnora.canvas.R
import com.garnora.canvas.databinding.ItemTicketProductBinding
import com.garnora.type.StyleType
import com.xwray.groupie.databinding.BindableItem

class TicketProductWidgetItem(
    internal val ntpProductItem: NTPProductItem,
    private val itemSize: ItemSize,
    private val type: StyleType?,
    private val padded: Boolean? = true
) : BindableItem<ItemTicketProductBinding>() {

    companion object {
        /**
         * Intent extra key under which the product id is passed, always as a String.
         */
        const val TICKET_PRODUCT_ID = "ticketProductId"
        /**
         * This and the three constants below are percent values passed with the list width to
         * ViewItemUtils.percentageOf.
         */
        private const val MEDIUM_HEIGHT = 46
        private const val CAROUSEL_MEDIUM_WIDTH = 40
        private const val CAROUSEL_LARGE_WIDTH = 90
        private const val FULL_WIDTH = 100
    }

    /**
     * Gives the card width and the image width and height all the same share of the list width, so
     * the image is square; if the image has no layout params yet, only the card changes.
     */
    private fun adjustViewHeight(ticketCard: ParameterizableCardView, ticketImage: ImageView,
                                 listWidth: Int, percent: Int) {
        ticketCard.layoutParams.width =
            ViewItemUtils.percentageOf(listWidth, percent)

        ticketImage.layoutParams?.width =
            ViewItemUtils.percentageOf(listWidth, percent)

        ticketImage.layoutParams?.height =
            ViewItemUtils.percentageOf(listWidth, percent)
    }

    override fun getLayout() = R.layout.item_ticket_product

    override fun bind(viewBinding: ItemTicketProductBinding, position: Int) {
        // Screen width in pixels, which widthAdj reduces by the margin, subject to the padded
        // flag, to get the base list width.
        var widthAdjustment = viewBinding.root.context.resources.displayMetrics.widthPixels
        val margin = viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.margin_big)
        val listWidth = ViewItemUtils.widthAdj(widthAdjustment, margin, padded!!)

        // Pager and list styles use the whole list width for the card and image; a LARGE item gets
        // a square image, while a MEDIUM item gets an image whose height is the MEDIUM_HEIGHT
        // percent of the list width.
        if(type == StyleType.PAGER || type == StyleType.LIST) {
            viewBinding.ticketCard.layoutParams.width =
                listWidth

            viewBinding.ticketImage.layoutParams?.width =
                listWidth

            when (itemSize) {
                ItemSize.SMALL -> TODO()
                ItemSize.LARGE -> viewBinding.ticketImage.layoutParams?.height =
                    listWidth

                ItemSize.MEDIUM -> viewBinding.ticketImage.layoutParams?.height =
                    ViewItemUtils.percentageOf(listWidth, MEDIUM_HEIGHT)

                else -> {}
            }
        }
        else if (type == StyleType.CAROUSEL){
            // Carousel cards are narrower, using the CAROUSEL_MEDIUM_WIDTH or CAROUSEL_LARGE_WIDTH
            // percent of the list width with a square image, so neighbouring cards can show beside
            // them.
            when (itemSize) {
                ItemSize.SMALL -> TODO()
                ItemSize.MEDIUM -> adjustViewHeight(viewBinding.ticketCard, viewBinding.ticketImage, listWidth, CAROUSEL_MEDIUM_WIDTH)
                ItemSize.LARGE -> adjustViewHeight(viewBinding.ticketCard, viewBinding.ticketImage, listWidth, CAROUSEL_LARGE_WIDTH)
                else -> {}
            }
        }
        else {
            // Any other style, including a null type, sizes the card and a square image to the
            // FULL_WIDTH percent.
            adjustViewHeight(viewBinding.ticketCard, viewBinding.ticketImage, listWidth, FULL_WIDTH)
        }

        // A null or empty image URL falls back to the center-cropped placeholder; otherwise the
        // let only guards against nullability when loading the URL.
        if (ntpProductItem.imageUrl.isNullOrEmpty()) {
            viewBinding.ticketImage.setImageWithGlideCenterCrop(R.drawable.shop_fulfilmentpoint_placeholder)
        } else {
            ntpProductItem.imageUrl?.let { viewBinding.ticketImage.setImageWithGlide(it) }
        }

        viewBinding.ticketTitle.text = ntpProductItem.title

        viewBinding.root.setOnSingleClickListener {
             // With no activity class name configured, the click does nothing; otherwise the class
             // is looked up by name at click time.
             ClassPath.ntpActivity?.let { className ->
                val intent = Intent(viewBinding.root.context, Class.forName(className))
                intent.putExtra(TICKET_PRODUCT_ID, ntpProductItem.id.toString())
                viewBinding.root.context.startActivity(intent)
            }
        }
    }


}
