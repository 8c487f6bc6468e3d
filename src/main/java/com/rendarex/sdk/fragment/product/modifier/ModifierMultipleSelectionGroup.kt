/*
 * Builds multiple-selection rows and observes each row's `buttonClicked`. After each event it
 * recomputes the selected total from `optionList` and enables or greys out the rows against
 * `maxAllowed`. At the limit, unchecked rows are fully disabled and checked rows lose only their
 * plus button. Below the limit, every non-DISABLED row is re-enabled.
 */
package com.rendarex.sdk.fragment.product.modifier

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.rendarex.common.util.setDisabledAndGreyedOut
import com.rendarex.data.model.modifier.ModifierItem
import com.rendarex.data.util.totalQuantity
import com.garnora.type.ProductModifierItemStatus
import java.util.HashMap

class ModifierMultipleSelectionGroup : BaseModifierGroup {

    /**
     * Holds `optionList?.totalQuantity` as of the last button event, or 0 when `optionList` is
     * null.
     */
    var selectedModifiersCount = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initRadioButton(
        option: ModifierItem,
        index: Int,
        lifecycleOwner: LifecycleOwner,
        optionsToSelect: HashMap<String, Int>
    ): BaseModifierButton {
        // The `!!` throws if the view has no context.
        val button = ModifierMultipleSelectionButton(context!!)
        button.setupView(option, index, optionsToSelect)
        // The observer is tied to `lifecycleOwner`, so events stop when that owner is destroyed.
        button.buttonClicked.observe(lifecycleOwner) {
            selectedModifiersCount = optionList?.totalQuantity ?: 0

            // Only an exact match counts as the limit: with `maxAllowed` 3, a total of 3 locks the
            // rows, while a total of 2 or a null limit unlocks them.
            if (maxAllowed == null || selectedModifiersCount != maxAllowed) {
                setupButtonsWhenMaxQuantityNotReached()
            } else {
                setupButtonsWhenMaxQuantityReached()
            }
        }

        return button
    }

    private fun setupButtonsWhenMaxQuantityNotReached() {
        // Rows whose item status is DISABLED are skipped, so they stay greyed out.
        buttonList.forEach{ button ->
            if (button.option?.status != ProductModifierItemStatus.DISABLED) {
                button.toggleDisabledButton(false)
            }
        }
    }

    private fun setupButtonsWhenMaxQuantityReached() {
        buttonList.forEach { button ->
            if (!button.isChecked) {
                button.toggleDisabledButton(true)
            } else {
                button.disableOnlyPlusButton()
            }
        }
    }

    /**
     * Reapplies the lock state from the stored count without recomputing it, and does nothing when
     * `maxAllowed` is null.
     */
    fun onOptionClicked() {
        if (maxAllowed != null) {
            if (selectedModifiersCount!= maxAllowed) {
                setupButtonsWhenMaxQuantityNotReached()
            } else {
                setupButtonsWhenMaxQuantityReached()
            }
        }
    }

    private fun BaseModifierButton.toggleDisabledButton(shouldDisable: Boolean) {
        binding.modifierSelectIcon.setDisabledAndGreyedOut(shouldDisable)
        binding.modifierQuantityView.itemAddButton.setDisabledAndGreyedOut(shouldDisable)
        binding.modifierQuantityView.itemRemoveButton.setDisabledAndGreyedOut(shouldDisable)
        // Mirrors the greyed-out look on the row view's own enabled flag.
        this.isEnabled = !shouldDisable
    }

    private fun BaseModifierButton.disableOnlyPlusButton() {
        binding.modifierQuantityView.itemAddButton.setDisabledAndGreyedOut(true)
        // Minus is explicitly re-enabled in case an earlier full disable greyed it out.
        binding.modifierQuantityView.itemRemoveButton.setDisabledAndGreyedOut(false)
    }
}
