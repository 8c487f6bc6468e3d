/*
 * Renders the image, product name, variant title, max-quantity note and modifier list of one
 * basket row as a Groupie item. The item also acts as the modifier list's listener: onClick stores
 * the expanded state, and the next bind passes it back to setupModifiers, so that state lives in
 * this item across rebinds. The edit icon is shown only when the product has modifier lists, and a
 * tap on it hands the item to onEditItem.
 */
package com.rendarex.sdk.fragment.basket.items

import android.view.View
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setVisible
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.util.image
import com.rendarex.data.util.name
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.BasketItemBinding
import com.rendarex.sdk.fragment.basket.modifier.BasketViewMoreListener
import com.xwray.groupie.databinding.BindableItem

class BasketItemView(
    var basketItem: BasketItem,
    private val maxQuantity: Int,
    private val onEditItem: (BasketItem) -> Unit
) : BindableItem<BasketItemBinding>(), BasketViewMoreListener {

    /**
     * Starts false, so the modifier list is collapsed on the first bind until onClick reports
     * otherwise.
     */
    private var isExpended = false

    override fun getLayout(): Int = R.layout.basket_item

    override fun onClick(isExpended: Boolean) {
        this.isExpended = isExpended
    }

    override fun bind(view: BasketItemBinding, position: Int) {
        updateView(view)
        setupEditIcon(view)
    }

    private fun updateView(viewHolder: BasketItemBinding) {
        setUpImage(viewHolder)
        setUpItemDetails(viewHolder)
        setUpMaxQuantity(viewHolder)
        // Passing this as the listener is what lets onClick update isExpended for the next bind.
        viewHolder.modifiersList.setupModifiers(basketItem.productModifierItems, isExpanded = isExpended, listener = this)
    }

    private fun setupEditIcon(view: BasketItemBinding) {
        // Comparing with false makes a null product or null modifierLists hide the icon.
        view.editIcon.setVisible(basketItem.product?.modifierLists?.isNullOrEmpty() == false)
        view.editIcon.setOnClickListener {
            onEditItem.invoke(basketItem)
        }
    }

    private fun setUpImage(viewHolder: BasketItemBinding) {
        basketItem.product?.image?.let { productImageUrl ->
            viewHolder.itemImage.visibility = View.VISIBLE
            viewHolder.itemImage.setImageWithGlide(productImageUrl)
        } ?: run {
            // INVISIBLE rather than GONE keeps the image's space in the layout when there is no
            // image URL.
            viewHolder.itemImage.visibility = View.INVISIBLE
        }
    }

    private fun setUpItemDetails(viewHolder: BasketItemBinding) {
        viewHolder.itemTitle.text = basketItem.product?.name
        viewHolder.itemSubtitle.text = basketItem.productVariant?.title
    }

    private fun setUpMaxQuantity(viewHolder: BasketItemBinding) {
        // Same exact-match rule as the price row: the note only appears when quantity equals
        // maxQuantity exactly.
        val isMaxQuantity = basketItem.quantity == maxQuantity
        viewHolder.itemMaxQuantity.setVisible(isMaxQuantity)
        if (isMaxQuantity) {
            // maxQuantity is filled into the max_quantity string resource.
            viewHolder.itemMaxQuantity.text = viewHolder.root.context.getString(R.string.max_quantity, maxQuantity)
        }
    }

    companion object {
        const val MODIFIERS_TO_DISPLAY = 2
    }
}
