/*
 * Binds a radio-group field of a dynamic form into a list row, filling the group from the field's
 * options with any earlier choice preselected, and forwarding each click together with the field
 * to the optional callback.
 */
package com.rendarex.sdk.fragment.dynamicForm

import android.view.View
import com.rendarex.data.client.model.v2.dynamicForms.Field
import com.rendarex.data.client.model.v2.dynamicForms.SelectOption
import com.rendarex.data.util.label
import com.rendarex.common.util.setVisible
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemFormRadioFieldBinding
import com.xwray.groupie.databinding.BindableItem

class FormRadioFieldItem(
    val field: Field,
    private val userInput: String? = null,
    private val onRadioGroupClicked: ((Field, Boolean, String) -> Unit)? = null
) :
    BindableItem<ItemFormRadioFieldBinding>() {

    lateinit var view: View
    private var binding: ItemFormRadioFieldBinding? = null
    /**
     * Null until the row has been bound, since it reads through the stored binding.
     */
    val selectedOption: SelectOption?
    get() {
        return binding?.formRadioGroup?.selectedOption
    }

    override fun getLayout(): Int = R.layout.item_form_radio_field

    override fun bind(viewBinding: ItemFormRadioFieldBinding, position: Int) {
        binding = viewBinding
        view = viewBinding.root
        if(!field.label.isBlank()) {
            viewBinding.radioTitle.text = field.label
            viewBinding.radioTitle.setVisible(true)
        }
        viewBinding.formRadioGroup.let {
            // Clears old option views first so rebinding the same row does not add the options
            // twice.
            it.removeAllViews()
            it.addOptions(field.selectOptions, userInput)
            it.onClicked = { isSelected, text ->
                onRadioGroupClicked?.invoke(
                    field,
                    isSelected,
                    text
                )
            }
        }
    }
}
