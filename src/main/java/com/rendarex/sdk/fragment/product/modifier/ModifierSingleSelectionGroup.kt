/*
 * Keeps track of the one selected row in a single-selection modifier group. `onOptionClicked`
 * either moves the selection to a new row or clears it when the current row is tapped again. When
 * the selection moves, the old item's quantity is reset to 0 and the new item is set to 1, and
 * `selectedOption` is looked up by the row's index tag.
 */
package com.rendarex.sdk.fragment.product.modifier

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.rendarex.data.model.modifier.ModifierItem
import java.util.HashMap

class ModifierSingleSelectionGroup : BaseModifierGroup {

    private var selectedButton: BaseModifierButton? = null
    /**
     * Set from `optionList` through the clicked row's tag, or null after a deselect.
     */
    var selectedOption: ModifierItem? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)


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
        val button = ModifierSingleSelectionButton(context!!)
        button.setupView(option, index, optionsToSelect)
        return button
    }

    fun onOptionClicked(button: BaseModifierButton?, option: ModifierItem?) {
        // Tapping a different row moves the selection; tapping the already selected row clears it.
        if (button != selectedButton) {
            val previouslySelectedButton = selectedButton
            previouslySelectedButton?.isChecked = false
            selectedButton = button

            button?.let { checkedButton ->
                selectedOption = (optionList)?.let { it[checkedButton.tag as Int] }
            }

            // For example, moving from row A to row B leaves A with quantity 0 and B with quantity
            // 1.
            setupQuantityWhenSelecting(previouslySelectedButton, option)
        } else {
            selectedButton = null
            selectedOption = null
            // The tapped row's item goes from quantity 1 to 0.
            setupQuantityWhenUnselecting(option)
        }
    }

    private fun setupQuantityWhenSelecting(
        previouslySelectedOption: BaseModifierButton?,
        option: ModifierItem?
    ) {
        previouslySelectedOption?.option?.let {
            it.quantity = 0
        }
        option?.quantity = 1
    }

    private fun setupQuantityWhenUnselecting(option: ModifierItem?) {
        // A null option counts as 0 here, so the `!!` below only runs when the option is non-null
        // and its quantity is positive.
        if (option?.quantity ?: 0 > 0) {
            option!!.quantity--
        }
    }
}
