/*
 * Binds a single text field of a dynamic form into a list row and keeps its latest trimmed text in
 * input. Each bind sets hint, keyboard type and IME action from the field, swaps in a fresh text
 * watcher, and restores any saved text. toggleError relies on the binding stored by bind, so it
 * must not run before the row is bound.
 */
package com.rendarex.sdk.fragment.dynamicForm

import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.belrelia.sdk.ui.base.utils.ext.addOnTextChangedListener
import com.google.android.material.textfield.TextInputEditText
import com.rendarex.data.client.model.v2.dynamicForms.Field
import com.rendarex.data.client.model.v2.dynamicForms.FieldType
import com.rendarex.data.util.placeholder
import com.rendarex.data.util.validationError
import com.rendarex.data.util.strings.isNotNullOrBlank
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemFormFieldBinding
import com.xwray.groupie.databinding.BindableItem

class FormFieldItem(
    val field: Field,
    private val savedInput: String? = null,
    private val isLastField: Boolean = false
) :
    BindableItem<ItemFormFieldBinding>(), FormView {

    lateinit var view: ItemFormFieldBinding

    var input: String? = null

    override fun getLayout(): Int = R.layout.item_form_field

    override fun toggleError(show: Boolean) {
        view.inputLayout.error = if (show) field.validationError else null
    }

    override fun bind(viewBinding: ItemFormFieldBinding, position: Int) {
        view = viewBinding
        viewBinding.inputLayout.hint = field.placeholder
        (viewBinding.fieldView.tag as? TextWatcher)?.let { viewBinding.fieldView.removeTextChangedListener(it) }
        viewBinding.fieldView.tag = viewBinding.fieldView.addOnTextChangedListener {
            if (!viewBinding.fieldView.isFocused) {
                viewBinding.fieldView.requestFocus()
            }
            // Stores the trimmed text, so typing " hi " leaves input as "hi".
            input = it.trim().toString()
        }
        viewBinding.fieldView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val editText = v as TextInputEditText

                editText.text.let {
                    // An empty or blank field gets a single space when it gains focus; the watcher
                    // trims it, so input then reads as an empty string.
                    if (it.isNullOrBlank()) {
                        editText.setText(" ")
                    }
                }
            }
        }
        viewBinding.fieldView.inputType = when (field.type) {
            FieldType.NUMBER -> InputType.TYPE_CLASS_NUMBER
            FieldType.PHONE_NUMBER -> InputType.TYPE_CLASS_PHONE
            else -> InputType.TYPE_CLASS_TEXT
        }
        // Runs after the watcher is attached, so restored text also fills input.
        if (savedInput.isNotNullOrBlank()) {
            viewBinding.fieldView.setText(savedInput)
        }
        // The last field shows Done on the keyboard, every other field shows Next.
        viewBinding.fieldView.imeOptions = if (isLastField) {
            EditorInfo.IME_ACTION_DONE
        } else {
            EditorInfo.IME_ACTION_NEXT
        }
    }
}
