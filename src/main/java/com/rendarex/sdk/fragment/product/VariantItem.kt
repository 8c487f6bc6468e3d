/*
 * Groupie row for one product variant. It shows the variant's title and formatted price. A tap
 * publishes the variant on RxBus, so the row keeps no selection state and leaves the response to
 * subscribers.
 */
package com.rendarex.sdk.fragment.product

import com.rendarex.common.util.RxBus
import com.rendarex.data.network.core.data.model.product.ProductVariant
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemVariantBinding
import com.xwray.groupie.databinding.BindableItem

class VariantItem(private val variant: ProductVariant) : BindableItem<ItemVariantBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_variant
    }

    /**
     * A null price clears the price text.
     */
    override fun bind(viewBinding: ItemVariantBinding, position: Int) {
        with(viewBinding) {
            variantName.text = variant.title
            // Cleared before the price check so a recycled row cannot keep an earlier variant's
            // price.
            variantPrice.text = null
            variant.price?.toInt()?.let { price ->
                variantPrice.text = PriceUtil.formatProductPrice(viewBinding.root.context, price)
            }

            variantContainer.setOnClickListener {
                // Subscribers receive the whole ProductVariant object.
                RxBus.publish(variant)
            }
        }
    }
}
