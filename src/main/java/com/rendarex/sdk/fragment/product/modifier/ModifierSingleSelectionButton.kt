/*
 * A radio-style modifier row that hides its quantity controls. A tap anywhere on the row checks it
 * and posts `(this, option)` on `buttonClicked`, or posts nothing when `option` is null.
 */
package com.rendarex.sdk.fragment.product.modifier

import android.content.Context
import com.rendarex.common.R
import com.rendarex.common.util.setVisible
import com.rendarex.data.model.modifier.ModifierItem
import com.rendarex.sdk.databinding.ItemModifierBinding

class ModifierSingleSelectionButton(context: Context) : BaseModifierButton(context) {

    override fun ItemModifierBinding.setupQuantity(option: ModifierItem) {
        // Single-selection rows never show a count; the group sets quantity itself.
        modifierQuantityView.itemQuantityLayout.setVisible(false)
    }

    override fun setUnselectedIcon() {
        toggleRadioButton(R.drawable.ic_radio_uncheck, R.color.colorNeutral)
    }

    override fun setSelectedIcon() {
        toggleRadioButton(R.drawable.ic_radio_check, R.color.colorSecondary)
    }

    init {
        setOnClickListener {
            isChecked = true
            buttonClicked.postValue(Pair(this, option ?: return@setOnClickListener))
        }
    }
}
