/*
 * Builds rows of CustomRadioButton from SelectOption items, with a thin neutral separator between
 * rows, and keeps a single selection. Each button's click callback leads to onOptionClicked. There
 * the previous button is unchecked and the new one is stored in selectedButton and selectedOption,
 * or both are cleared when the selected button is clicked again.
 */
package com.rendarex.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.rendarex.common.R
import com.rendarex.common.util.getDimension
import com.rendarex.data.client.model.v2.dynamicForms.SelectOption

class CustomRadioGroup: LinearLayout {
    private var optionList: List<SelectOption>? = null
    private var radioButtonList: MutableList<CustomRadioButton> = mutableListOf()
    private var selectedButton: CustomRadioButton? = null

    var selectedOption: SelectOption? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun getSeparatingLine(): View {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, getDimension(R.dimen.separator_height_xxs))
        return View(context).apply {
            setBackgroundResource(R.color.colorNeutral)
            this.layoutParams = params
        }
    }

    private fun initRadioButton(option: SelectOption, index: Int, select: Boolean = false): CustomRadioButton {
        val radioButton = CustomRadioButton(context)

        radioButton.setupView(
                option = option,
                index = index,
                select = select
        ) { onOptionClicked(it) }

        return radioButton
    }

    private fun onOptionClicked(button: CustomRadioButton) {
        // This is invoked before the selection bookkeeping, with the clicked button's new checked
        // state and its title.
        onClicked?.invoke(button.isChecked, button.binding.fieldText.text.toString())

        if (button != selectedButton) {
            // Unchecking fires that button's own callback and re-enters this method with it.
            // Because it still equals selectedButton, the nested call clears both fields before
            // the new button is stored below, and onClicked is reported twice.
            selectedButton?.isChecked = false

            selectedButton = button
            selectedOption = optionList?.get(button.tag as Int)
        } else {
            selectedOption = null
            selectedButton = null
        }
    }

    fun addOptions(optionList: List<SelectOption>, optionToSelect: String?) {
        // This must be assigned before the loop, because a preselected button runs onOptionClicked
        // during initRadioButton and reads optionList.
        this.optionList = optionList

        optionList.forEachIndexed { i, option ->
            val radioButton = initRadioButton(option, i, option.value == optionToSelect)
            radioButtonList.add(radioButton)

            // A separator goes before every row except the first.
            if (i > 0 && i < optionList.size)
                addView(getSeparatingLine())

            addView(radioButton)
        }
    }

    var onClicked: ((Boolean, String) -> Unit)? = null
}
