/*
 * Serves dynamic forms and their user inputs from DynamicFormRepository. Loading a form goes
 * through Request.makeSingleCall with a network source and a cache source, while reading and
 * posting inputs call the repository directly. Each method subscribes on the IO scheduler and
 * observes on the Android main thread, so work runs off the UI thread and results arrive on it.
 */
package com.rendarex.data.interactor.dynamicForm

import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.client.model.v2.dynamicForms.FormSubmitRequest
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.repository.dynamicForm.DynamicFormRepository
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.util.Request
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DynamicFormInteractorImpl @Inject constructor(
    private val dynamicFormRepository: DynamicFormRepository,
    private val networkUtil: NetworkUtil
) : DynamicFormInteractor {

    /**
     * The same id is passed to both the network and cache lambdas, so whichever source answers
     * returns the same form.
     */
    override fun getDynamicForm(id: Int): Single<DynamicForm> {
        return Request.makeSingleCall(
            networkUtil,
            { dynamicFormRepository.getNetworkDynamicFormById(id) },
            { dynamicFormRepository.getCacheDynamicFormById(id) }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getFormUserInputs(formId: Int): Single<DynamicFormUserInputResponse> {
        return dynamicFormRepository.getFormUserInputs(formId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Submissions have no cache fallback, so a failed repository call reaches the subscriber as an
     * error on the main thread.
     */
    override fun postUserInputs(
        formId: Int,
        formSubmitRequest: FormSubmitRequest
    ): Single<StandardResponse> {
        return dynamicFormRepository.postUserInputs(formId, formSubmitRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
