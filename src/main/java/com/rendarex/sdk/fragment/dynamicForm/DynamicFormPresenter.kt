/*
 * Validates a dynamic form's user inputs against the form's fields and, only when all of them
 * pass, posts them through the interactor. sendFormData first runs isFormValid, which pairs each
 * input with the field at the same index and tells the view which fields to mark or clear. Only
 * then is the request body built and submitted, with the view's loader shown on subscribe and
 * hidden again on success or error.
 */
package com.rendarex.sdk.fragment.dynamicForm

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInput
import com.rendarex.data.client.model.v2.dynamicForms.Field
import com.rendarex.data.client.model.v2.dynamicForms.FormSubmitRequest
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.strings.isNotNullOrBlank
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.regex.Pattern

class DynamicFormPresenter(
    private val dynamicFormInteractor: DynamicFormInteractor,
    private val form: DynamicForm,
    private val preferences: Preferences
) : MvpPresenter<DynamicFormView>() {

    /**
     * Rebuilds each input from its key and value only, so each request entry carries just those
     * two properties.
     */
    private fun createRequestBody(userInputList: List<DynamicFormUserInput>): FormSubmitRequest =
        FormSubmitRequest(
            userInputList.map { userInput ->
                DynamicFormUserInput(
                    userInput.key,
                    userInput.value
                )
            }
        )

    /**
     * Optional fields are checked only when a non-blank regex exists, and an empty input must
     * still match it, so with [0-9]+ an empty value fails.
     */
    private fun isValidNotRequiredField(userInput: String?, field: Field): Boolean {
        val validationRegex = field.validationRegex

        return if (!validationRegex.isNullOrBlank()) {
            return userInput.matchesRegex(validationRegex)
        } else true
    }

    /**
     * Radio inputs pass once any value is selected. Otherwise a null regex means the value must be
     * non-blank, a non-blank regex means the whole value must match, and a blank regex accepts
     * anything.
     */
    private fun isValidRequiredField(userInput: DynamicFormUserInput, field: Field): Boolean  {

        if(userInput.isRadioOption) return userInput.value != null

        val validationRegex = field.validationRegex

        return when {
            validationRegex == null -> {
                userInput.value.isNotNullOrBlank()
            }

            field.validationRegex.isNotNullOrBlank() -> {
                userInput.value.matchesRegex(validationRegex)
            }

            else -> true
        }
    }

    /**
     * Compiles the pattern on every call and treats null as an empty string; matches() needs the
     * entire string to match, so [0-9]+ accepts 42 but rejects 42a.
     */
    private fun String?.matchesRegex(validationRegex: String): Boolean =
        Pattern.compile(validationRegex).matcher(this ?: "").matches()

    private fun sendDataSucceed(
        response: StandardResponse,
        form: DynamicForm,
        userInputList: List<DynamicFormUserInput>
    ) {
        // Hides the loader, stores an empty fulfilment point category id, then hands the submitted
        // form and inputs to the view.
        view.onSubmitting(false)
        preferences.setFulfilmentPointCategoryId("")
        view.onSubmitted(form, userInputList)
        Timber.d(response.toString())
    }

    fun isFormValid(userInputList: List<DynamicFormUserInput>): Boolean {
        var isValid = true

        // Inputs are paired with form.fields by position, so the list must follow the fields'
        // order. Every input is checked without stopping early, so each failing field gets its
        // error shown and each passing one has it cleared.
        userInputList.forEachIndexed { index, userInput ->
            val field = form.fields?.get(index)

            field?.let {
                if (isValidField(userInput, it)) {
                    view?.toggleFieldError(it, index, false)
                } else {
                    view?.toggleFieldError(it, index)
                    isValid = false
                }
            } ?: run {
                isValid = true
            }
        }

        return isValid
    }

    /**
     * Required fields take precedence; an optional radio input is always accepted, and other
     * optional inputs go through the regex check.
     */
    fun isValidField(userInput: DynamicFormUserInput, field: Field): Boolean =
        when {
            field.isRequired -> isValidRequiredField(userInput, field)
            userInput.isRadioOption -> true
            else -> isValidNotRequiredField(userInput.value, field)
        }

    fun sendFormData(userInputList: List<DynamicFormUserInput>) {
        // Nothing is sent and no loader is shown when validation fails; the view has already been
        // told which fields are wrong.
        if (!isFormValid(userInputList)) return

        // The loader turns on at subscription and both outcomes turn it off; the subscription is
        // registered with compositeDisposable.
        dynamicFormInteractor.postUserInputs(
            form.id,
            createRequestBody(userInputList)
        )
            .doOnSubscribe { view.onSubmitting(true) }
            .subscribeBy(
                onSuccess = {
                    sendDataSucceed(it, form, userInputList)
                },
                onError = {
                    view.onSubmitting(false)
                    view.showError(it.getBackendErrorMessage())
                    Timber.e(it)
                }
            )
            .disposedBy(compositeDisposable)
    }
}
