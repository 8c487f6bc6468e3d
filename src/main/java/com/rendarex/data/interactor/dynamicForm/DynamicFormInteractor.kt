/*
 * Declares dynamic form operations as RxJava Singles: loading a form by id, loading the saved user
 * inputs for a form, and submitting new inputs.
 */
package com.rendarex.data.interactor.dynamicForm

import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.client.model.v2.dynamicForms.FormSubmitRequest
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Single

interface DynamicFormInteractor {
    fun getDynamicForm(id: Int): Single<DynamicForm>
    fun getFormUserInputs(formId: Int): Single<DynamicFormUserInputResponse>
    /**
     * The form id is passed separately from the submission body.
     */
    fun postUserInputs(
        formId: Int,
        formSubmitRequest: FormSubmitRequest
    ): Single<StandardResponse>
}
