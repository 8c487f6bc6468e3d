/*
 * Binds one selected product modifier as a row in a Groupie list, showing its quantity, formatted
 * total price and title, or collapsing the row to zero height. The owning list view flips the
 * mutable show flag and then asks for a rebind. Rows at index 0 and 1 ignore the flag and are
 * always shown.
 */
package com.rendarex.sdk.fragment.basket.modifier

import android.view.ViewGroup

import com.rendarex.data.network.core.data.model.product.ProductModifierItemSelection
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.BasketModifierItemBinding
import com.xwray.groupie.databinding.BindableItem

internal class BasketModifierItem(
    private val productModifier: ProductModifierItemSelection,
    private val index: Int,
    var show: Boolean
) : BindableItem<BasketModifierItemBinding>() {

    override fun getLayout(): Int = R.layout.basket_modifier_item

    override fun bind(viewBinding: BasketModifierItemBinding, position: Int) {
        // Modifiers beyond the first two stay collapsed until expanded
        if (index >= 2 && !show) {
            // Zero height hides the row but leaves it in the adapter, so toggling needs only a
            // rebind and no adding or removing of items.
            viewBinding.basketModifierLayout.layoutParams.height = 0
        } else {
            // The height is set back explicitly because a recycled view may still carry the zero
            // height from an earlier bind.
            viewBinding.basketModifierLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinding.modifierLimit.text = productModifier.quantity.toString()
            // When totalPrice is null the price text is not set; otherwise the value is converted
            // to Int before PriceUtil formats it.
            productModifier
                .totalPrice
                ?.toInt()
                ?.let {
                    viewBinding.modifierPrice.text = PriceUtil.formatProductPrice(
                        context = viewBinding.root.context,
                        amount = it
                    )
                }
            viewBinding.modifierName.text = productModifier
                .productModifierItem
                ?.title
        }
    }

}
