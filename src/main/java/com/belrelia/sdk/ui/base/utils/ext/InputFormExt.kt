package com.belrelia.sdk.ui.base.utils.ext

import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.belrelia.sdk.ui.base.utils.InputForm
import com.google.android.material.textfield.TextInputLayout

/**
 * Joins a text field to a form item: typing sets the value, a value set elsewhere is shown, and
 * the item's error code is shown through [errorMapper]. With [validateWhileTyping] false the error
 * shows only when the field loses focus or the form is validated.
 */
fun InputForm.FormItem<String>.bind(
    lifecycleOwner: LifecycleOwner,
    textInputLayout: TextInputLayout,
    validateWhileTyping: Boolean = true,
    errorMapper: (Int) -> String? = { null },
) = bindInternal(lifecycleOwner, textInputLayout, { it.orEmpty() }, { it }, validateWhileTyping, errorMapper)

/** As above, for a value shown as text through [toText] and read back through [fromText]. */
fun <T> InputForm.FormItem<T>.bind(
    lifecycleOwner: LifecycleOwner,
    textInputLayout: TextInputLayout,
    toText: (T?) -> String,
    fromText: (String) -> T?,
    errorMapper: (Int) -> String? = { null },
) = bindInternal(lifecycleOwner, textInputLayout, toText, fromText, true, errorMapper)

private fun <T> InputForm.FormItem<T>.bindInternal(
    lifecycleOwner: LifecycleOwner,
    textInputLayout: TextInputLayout,
    toText: (T?) -> String,
    fromText: (String) -> T?,
    validateWhileTyping: Boolean,
    errorMapper: (Int) -> String?,
) {
    val editText = textInputLayout.editText ?: return
    val item = this
    val initial = toText(value)
    if (editText.text.toString() != initial) editText.setText(initial)
    editText.addOnTextChangedListener { text ->
        if (toText(item.value) != text) item.value = fromText(text)
        if (validateWhileTyping && text.isNotEmpty()) item.showError()
    }
    editText.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) item.showError() }
    updates.observe(lifecycleOwner) {
        val text = toText(it)
        if (editText.text.toString() != text) editText.setText(text)
    }
    shownError.observe(lifecycleOwner) { code ->
        val message = code?.let(errorMapper)
        textInputLayout.error = message
        textInputLayout.isErrorEnabled = message != null
    }
}

/**
 * After each validation of the form, focuses the first of [views] that shows an error and
 * scrolls [scrollContainer] to it.
 */
fun InputForm.registerRequestFocusOnError(fragment: Fragment, views: List<TextInputLayout>, scrollContainer: View) {
    addOnValidateListener {
        if (!fragment.isAdded) return@addOnValidateListener
        val first = views.firstOrNull { it.error != null } ?: return@addOnValidateListener
        first.requestFocus()
        when (scrollContainer) {
            is NestedScrollView -> scrollContainer.smoothScrollTo(0, first.top)
            is ScrollView -> scrollContainer.smoothScrollTo(0, first.top)
        }
    }
}
