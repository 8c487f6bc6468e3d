/*
 * Renders the price and quantity stepper of one basket row as a Groupie item, and shows a loader
 * in place of a button while a quantity change is pending. Each bind rebuilds the views from
 * basketItem and the isAdding, isRemoving and isQuantityDisabled flags, then wires the plus and
 * minus buttons. A tap sets its flag, hides both buttons, updates the minus icon and calls the
 * matching callback. The flags are only ever set to true here, so the owner has to reset them, or
 * replace the item, and rebind to end the loading state.
 */
package com.rendarex.sdk.fragment.basket.items

import android.view.View
import com.rendarex.common.util.setDisabledAndGreyedOut
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.util.PriceUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.BasketItemPriceBinding
import com.xwray.groupie.databinding.BindableItem

class BasketItemPriceView(
    var basketItem: BasketItem,
    private val maxQuantity: Int,
    var isAdding: Boolean = false,
    var isRemoving: Boolean = false,
    var isQuantityDisabled: Boolean = false
): BindableItem<BasketItemPriceBinding>() {
    /**
     * If a callback is left null, a tap still switches the row into its loading state but nothing
     * else happens.
     */
    var onDecreaseQuantityPressed: ((BasketItem) -> Unit)? = null
    var onIncreaseQuantityPressed: ((BasketItem) -> Unit)? = null

    override fun getLayout(): Int = R.layout.basket_item_price

    override fun bind(view: BasketItemPriceBinding, position: Int) {
        updateView(view)
        setupAddButton(view, view)
        setupRemoveButton(view, view)
    }

    private fun updateView(viewHolder: BasketItemPriceBinding) {
        // The order matters: setUpMaxQuantity runs after this and overrides the visibility of both
        // buttons. For example, with quantity 5, maxQuantity 5 and no pending update, this call
        // shows the add button and setUpMaxQuantity then hides it again.
        isUpdatingQuantities(isAdding || isRemoving, viewHolder)
        setUpItemDetails(viewHolder)
        setUpMaxQuantity(viewHolder)
        toggleQuantityLayout(viewHolder, isQuantityDisabled)
        // When quantity is null, the minus icon is not touched and keeps whatever the recycled
        // view last showed.
        basketItem.quantity?.let {
            setUpMinusButtonIcon(viewHolder, it)
        }
    }

    private fun setUpMinusButtonIcon(viewHolder: BasketItemPriceBinding, quantity: Int) {
        // At a quantity of 1 or less, the delete icon replaces the minus icon.
        viewHolder.basketItemQuantity.itemRemoveButton.setImageResource(
            if (quantity > 1) R.drawable.ic_remove else R.drawable.ic_basket_delete
        )
    }

    private fun setupAddButton(viewHolder: BasketItemPriceBinding, view: BasketItemPriceBinding) {
        viewHolder.basketItemQuantity.itemAddButton.setOnClickListener {
            isAdding = true
            isUpdatingQuantities(true, view)
            basketItem.quantity?.let {
                setUpMinusButtonIcon(viewHolder, it -1)
            }
            onIncreaseQuantityPressed?.invoke(basketItem)
        }
    }

    private fun setupRemoveButton(viewHolder: BasketItemPriceBinding, view: BasketItemPriceBinding) {
        viewHolder.basketItemQuantity.itemRemoveButton.setOnClickListener {
            isRemoving = true
            isUpdatingQuantities(true, view)
            basketItem.quantity?.let {
                setUpMinusButtonIcon(viewHolder, it + 1)
            }
            onDecreaseQuantityPressed?.invoke(basketItem)
        }
    }

    private fun isUpdatingQuantities(isUpdating: Boolean, viewHolder: BasketItemPriceBinding) {
        // Only the loader that matches the active flag is shown. Both buttons hide during any
        // pending update, so invisible buttons cannot take a second tap.
        viewHolder.basketItemQuantity.quantityAddLoader.visibility = if (isUpdating && isAdding) View.VISIBLE else View.INVISIBLE
        viewHolder.basketItemQuantity.itemAddButton.visibility = if (isUpdating) View.INVISIBLE else View.VISIBLE
        viewHolder.basketItemQuantity.quantityRemoveLoader.visibility = if (isUpdating && isRemoving) View.VISIBLE else View.INVISIBLE
        viewHolder.basketItemQuantity.itemRemoveButton.visibility = if (isUpdating) View.INVISIBLE else View.VISIBLE
    }

    private fun setUpItemDetails(viewHolder: BasketItemPriceBinding) {
        viewHolder.basketItemQuantity.itemQuantity.text = basketItem.quantity.toString()
        // The price text is only written when totalPrice is non-null; otherwise the previous text
        // stays.
        basketItem.totalPrice?.let { price ->
            viewHolder.itemPrice.text = PriceUtil.formatProductPrice(viewHolder.root.context, price.toInt())
        }
    }

    private fun setUpMaxQuantity(viewHolder: BasketItemPriceBinding) {
        // This is an exact match, not a greater-or-equal check. For example, with maxQuantity 3
        // and quantity 3, the add button is disabled and hidden.
        val isMaxQuantity = basketItem.quantity == maxQuantity
        viewHolder.basketItemQuantity.itemAddButton.isEnabled = isMaxQuantity.not()
        viewHolder.basketItemQuantity.itemAddButton.visibility = if (isMaxQuantity || isAdding) View.INVISIBLE else View.VISIBLE
        // The visibility of the remove button depends only on isRemoving, not on the quantity.
        viewHolder.basketItemQuantity.itemRemoveButton.visibility = if (isRemoving) View.INVISIBLE else View.VISIBLE
    }

    private fun toggleQuantityLayout(viewHolder: BasketItemPriceBinding, disable: Boolean) {
        // The add button, the remove button and the quantity text are greyed out or restored
        // together.
        viewHolder.basketItemQuantity.itemAddButton.setDisabledAndGreyedOut(disable)
        viewHolder.basketItemQuantity.itemRemoveButton.setDisabledAndGreyedOut(disable)
        viewHolder.basketItemQuantity.itemQuantity.setDisabledAndGreyedOut(disable)
    }
}
