/*
 * Callbacks the dynamic form presenter uses to drive the screen: loader state, error messages, the
 * finished submission, and per-field error markers addressed by field and position.
 */
package com.rendarex.sdk.fragment.dynamicForm

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInput
import com.rendarex.data.client.model.v2.dynamicForms.Field

interface DynamicFormView : MvpView {
    fun onSubmitting(showLoader: Boolean)

    fun showError(message: String)

    fun onSubmitted(form: DynamicForm, userInputList: List<DynamicFormUserInput>)

    fun onError()

    fun toggleFieldError(field: Field, position: Int, show: Boolean = true)
}
