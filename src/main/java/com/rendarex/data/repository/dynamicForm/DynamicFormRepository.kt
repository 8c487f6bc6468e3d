/*
 * Wraps the V3 API service for dynamic forms. A form can be fetched by id with
 * CacheMode.FORCE_NETWORK or CACHE_ONLY, user inputs for a form id are posted as a
 * FormSubmitRequest, and submitted inputs are read back by the same form id. Each method forwards
 * its arguments unchanged and returns the service's Single.
 */
package com.rendarex.data.repository.dynamicForm

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.client.model.v2.dynamicForms.FormSubmitRequest
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Single
import javax.inject.Inject

class DynamicFormRepository @Inject constructor(private val apiServiceV3: RendaRexApiServiceV3) {
    fun getNetworkDynamicFormById(id: Int): Single<DynamicForm> {
        return apiServiceV3.getDynamicForm(id, CacheMode.FORCE_NETWORK)
    }

    fun getCacheDynamicFormById(id: Int): Single<DynamicForm> {
        return apiServiceV3.getDynamicForm(id, CacheMode.CACHE_ONLY)
    }

    fun postUserInputs(formId: Int, formSubmitRequest: FormSubmitRequest): Single<StandardResponse> {
        return apiServiceV3.postDynamicFormSubmission(formId, formSubmitRequest)
    }

    fun getFormUserInputs(formId: Int): Single<DynamicFormUserInputResponse> {
        return apiServiceV3.getSubmittedFormData(formId)
    }
}
