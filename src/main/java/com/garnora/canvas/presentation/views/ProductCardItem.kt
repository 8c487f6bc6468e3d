/*
 * Binds one product into a Groupie card inside a widget, filling in its title, its price and its
 * first image. The title comes from the translation that matches the device locale, and the price
 * comes from the first variant. The card and image sizes depend on the widget's style type and the
 * item's size. When the card is clicked, it reports the click through the callback and opens the
 * product details screen, passing the product id and the fulfilment point id as extras.
 */
package com.garnora.canvas.presentation.views

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import com.rendarex.common.util.ClassPath
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.IntentUtil
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.view.ParameterizableCardView
import com.rendarex.common.widget.ItemSize
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.widgetClickCallback
import com.garnora.canvas.R
import com.garnora.canvas.databinding.WidgetItemProductBinding
import com.garnora.type.StyleType
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale

class ProductCardItem(
    private val product: Product?,
    private val callBack: (WidgetContentBody) -> Unit,
    private val itemSize: ItemSize,
    private val widget: Widget
) :
    BindableItem<WidgetItemProductBinding>() {

    companion object {
        /**
         * This key is used both as the intent extra name for the product id and as the item
         * identifier.
         */
        const val PRODUCT_ITEM_ID = "product"
        /**
         * This key is matched against the product's params to find the fulfilment point, and the
         * same key names the intent extra that carries it.
         */
        const val FULFILMENTPOINT_ID = "fulfilmentPointId"

        private const val TITLE_MISSING = "TITLE MISSING"

        private const val HEIGHT_MEDIUM = 46
        private const val CAROUSEL_LARGE = 94
        private const val CAROUSEL_MEDIUM = 40

        /**
         * Returns the price of the first variant, or null when there are no variants. In that case
         * the subtitle is left as it is.
         */
        private fun setProductSubtitle(product: Product): Int? {
            return product.variants?.getOrNull(0)?.price
        }

        /**
         * The device locale string, such as "en_US", is compared case-insensitively with each
         * translation's language. A translation tagged only "en" would therefore not match.
         */
        private fun setProductTitle(product: Product): String? {
            val lang = Locale.getDefault().toString()
            product.translations?.let {
                for (translation in it) {
                    if (translation?.language.equals(lang, true)) {
                        return translation?.title
                    }
                }
            }

            // No translation for the current locale: fall back to the first one
            return product.translations?.let {
                // An empty list, or a first entry whose title is null, gives TITLE_MISSING. A null
                // translations list makes the whole function return null.
                it.firstOrNull()?.title ?: TITLE_MISSING
            }
        }
    }

    override fun getLayout(): Int = R.layout.widget_item_product

    override fun bind(viewBinding: WidgetItemProductBinding, position: Int) {
        // A null product binds nothing and sets no click listener.
        product?.let { product ->
            val fulfilmentPointId =
                product.params?.find { it.key == FULFILMENTPOINT_ID }?.value?.toInt() ?: 0

            viewBinding.text.text = setProductTitle(product)
            setProductSubtitle(product)?.also {
                viewBinding.subtitle.text = PriceUtil.formatProductPrice(
                    viewBinding.root.context,
                    it
                )
            }

            val widthAdj = ViewItemUtils.widthAdj(
                viewBinding.root.context.resources.displayMetrics.widthPixels,
                viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.margin_big),
                widget.style?.padded == true
            )

            // When the style or its type is null, neither branch runs and the layout sizes keep
            // their XML values.
            if (widget.style?.type == StyleType.CAROUSEL) {
                when (itemSize) {
                    ItemSize.LARGE -> adjustViewHeight(
                        viewBinding.cardContainer,
                        viewBinding.image,
                        widthAdj,
                        CAROUSEL_LARGE
                    )
                    ItemSize.MEDIUM -> adjustViewHeight(
                        viewBinding.cardContainer,
                        viewBinding.image,
                        widthAdj,
                        CAROUSEL_MEDIUM
                    )
                    ItemSize.SMALL -> TODO()
                    else -> {}
                }
            } else if (widget.style?.type == StyleType.LIST || widget.style?.type == StyleType.PAGER) {
                when (itemSize) {
                    ItemSize.LARGE -> {
                        viewBinding.cardContainer.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        viewBinding.image.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // For LARGE list and pager items, the image height equals the adjusted
                        // width.
                        viewBinding.image.layoutParams?.height = widthAdj
                    }
                    ItemSize.MEDIUM -> {
                        viewBinding.cardContainer.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        viewBinding.image.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        viewBinding.image.layoutParams?.height =
                            ViewItemUtils.percentageOf(widthAdj, HEIGHT_MEDIUM)
                    }
                    ItemSize.SMALL -> TODO()
                    else -> {}
                }
            }

            // Only the first image is loaded, and only when its URL is non-empty. The application
            // context is passed to the loader.
            product.images?.getOrNull(0)?.also {
                if (!it.imageUrl.isNullOrEmpty()) {
                    it.imageUrl?.let { it1 ->
                        GlideUtils.updateImage(
                            viewBinding.root.context.applicationContext,
                            viewBinding.image,
                            it.imageUrl
                        )
                    }
                }
            }

            viewBinding.root.setOnSingleClickListener {
                // When no details activity class name is configured, the click does nothing at
                // all, and the callback is not fired either.
                ClassPath.productDetailsActivity?.also { productDetailsActivityString ->
                    product.widgetClickCallback(callBack)

                    // The activity class is looked up by name with reflection each time the card
                    // is clicked.
                    val intent = Intent(it.context, Class.forName(productDetailsActivityString))
                    intent.putExtra(PRODUCT_ITEM_ID, product.id)
                    intent.putExtra(FULFILMENTPOINT_ID, fulfilmentPointId.toString())
                    IntentUtil.startActivity(viewBinding.root.context, intent, null)
                }
            }
        }
    }

    /**
     * Despite the name, this sets the card width and the image width and height to the same
     * computed value, so the image is drawn as a square.
     */
    private fun adjustViewHeight(
        cardContainer: ParameterizableCardView,
        image: ImageView,
        width: Int,
        scaledWidth: Int
    ) {
        // Any view with null layoutParams is left unchanged, because of the safe calls.
        cardContainer.layoutParams?.width =
            ViewItemUtils.percentageOf(width, scaledWidth)
        image.layoutParams?.width =
            ViewItemUtils.percentageOf(width, scaledWidth)
        image.layoutParams?.height =
            ViewItemUtils.percentageOf(width, scaledWidth)
    }
}
