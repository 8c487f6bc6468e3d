/*
 * Loads a dynamic form and its saved user inputs for one form id through the interactor, and
 * reports each outcome to the attached view. Each fetch turns loading on when subscribed. It then
 * routes the single result to a private success or failure handler, which turns loading off. The
 * subscription is added to the presenter's compositeDisposable.
 */
package com.rendarex.sdk.activity.dynamicForm

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class DynamicFormActivityPresenter(
    private val formId: Int,
    private val dynamicFormInteractor: DynamicFormInteractor
) :
    MvpPresenter<DynamicFormActivityView>() {

    /**
     * Last form delivered by fetchDynamicFormData. It stays null until a fetch succeeds and is
     * kept even when no view is attached.
     */
    var form: DynamicForm? = null

    fun fetchDynamicFormData() {
        dynamicFormInteractor.getDynamicForm(formId)
            .doOnSubscribe { view?.isLoading(true) }
            .subscribeBy(
                onError = {
                    fetchFormDataFailed(it)
                },
                onSuccess = {
                    fetchFormDataSucceed(it)
                }
            )
            .disposedBy(compositeDisposable)
    }

    /**
     * Runs independently of fetchDynamicFormData, so the two can be called in any order. Each one
     * switches the loading indicator on and off for itself.
     */
    fun fetchUserInputs() {
        dynamicFormInteractor.getFormUserInputs(formId)
            .doOnSubscribe { view?.isLoading(true) }
            .subscribeBy(
                onError = {
                    retrieveUserInputsFailed(it)
                },
                onSuccess = {
                    retrieveUserInputsSucceed(it)
                }
            )
            .disposedBy(compositeDisposable)
    }

    /**
     * Any failure here is reported to the view as no inputs found, not as an error message.
     */
    private fun retrieveUserInputsFailed(throwable: Throwable) {
        view?.let { it.isLoading(false) ; it.onNoInputFound()}
    }

    private fun retrieveUserInputsSucceed(inputResponse: DynamicFormUserInputResponse) {
        view?.let { it.isLoading(false) ; it.onInputsFetched(inputResponse) }
    }

    private fun fetchFormDataFailed(throwable: Throwable) {
        // localizedMessage can be null, and onError accepts a null message.
        view.onError(throwable.localizedMessage)
        view.isLoading(false)
        Timber.e(throwable)
    }

    private fun fetchFormDataSucceed(dynamicForm: DynamicForm) {
        form = dynamicForm
        // Because form is stored before this check, a result that arrives while no view is
        // attached is still kept in form.
        if (isViewAttached) {
            view.onFormFetchSuccess(dynamicForm)
            view.isLoading(false)
        }
    }
}
