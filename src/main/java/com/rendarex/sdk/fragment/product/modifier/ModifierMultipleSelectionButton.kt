/*
 * A checkbox-style modifier row whose plus and minus controls change `option.quantity` in place
 * and refresh the count text. Each change also syncs `isChecked` with the quantity and posts
 * `(this, option)` on `buttonClicked`, so the owning group can recompute totals and re-enable or
 * grey out the rows.
 */
package com.rendarex.sdk.fragment.product.modifier

import android.content.Context
import com.rendarex.common.R
import com.rendarex.common.util.setDisabledAndGreyedOut
import com.rendarex.data.model.modifier.ModifierItem
import com.rendarex.sdk.databinding.ItemModifierBinding
import com.garnora.type.ProductModifierItemStatus

class ModifierMultipleSelectionButton(context: Context) : BaseModifierButton(context) {

    override fun ItemModifierBinding.setupQuantity(option: ModifierItem) {
        setupQuantityText(this, option)

        // DISABLED items still show their count but get no plus or minus listeners, so their
        // quantity cannot change from this row.
        if (option.status != ProductModifierItemStatus.DISABLED) {
            modifierQuantityView.itemAddButton?.setOnClickListener {
                increaseModifierQuantity(this, option)
            }

            modifierQuantityView.itemRemoveButton?.setOnClickListener {
                decreaseModifierQuantity(this, option)
            }
        }
    }

    override fun setUnselectedIcon() {
        toggleRadioButton(R.drawable.ic_checkbox_uncheck, R.color.colorNeutral)
    }

    override fun setSelectedIcon() {
        toggleRadioButton(R.drawable.ic_checkbox_check, R.color.colorSecondary)
    }

    private fun enableMinusButton(binding: ItemModifierBinding) {
        binding.modifierQuantityView.itemRemoveButton.setDisabledAndGreyedOut(false)
    }

    private fun decreaseModifierQuantity(binding: ItemModifierBinding, option: ModifierItem) {
        // A tap on minus at quantity 0 changes nothing and posts no event.
        if (option.quantity > 0) {
            option.quantity--
            setupQuantityText(binding, option)
            unselectWhenQuantityReachesZero(option)
            buttonClicked.postValue(Pair(this, option))
        }
    }

    /**
     * With quantity 1, a minus tap leaves 0 and unchecks the row; with quantity 2 it leaves 1 and
     * the row stays checked.
     */
    private fun unselectWhenQuantityReachesZero(option: ModifierItem) {
        if (option.quantity == 0 && isChecked) isChecked = false
    }

    /**
     * There is no upper limit here; the group greys out plus once the total reaches its maximum.
     */
    private fun increaseModifierQuantity(binding: ItemModifierBinding, option: ModifierItem) {
        option.quantity++
        setupQuantityText(binding, option)
        selectIfWasntSelected()
        // Quantity is now at least 1, so minus is usable again even if the group had greyed it
        // out.
        enableMinusButton(binding)
        buttonClicked.postValue(Pair(this, option))
    }

    private fun setupQuantityText(binding: ItemModifierBinding, option: ModifierItem) {
        binding.modifierQuantityView.itemQuantity.text = option.quantity.toString()
    }

    private fun selectIfWasntSelected() {
        if (!isChecked) isChecked = true
    }

    init {
        binding.modifierSelectIcon.setOnClickListener {
            isChecked = true
            // Tapping the icon checks the row without changing quantity; a null `option` returns
            // before anything is posted.
            buttonClicked.postValue(Pair(this, option ?: return@setOnClickListener))
        }
    }
}
