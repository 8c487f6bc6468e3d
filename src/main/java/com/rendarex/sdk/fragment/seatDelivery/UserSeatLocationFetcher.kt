/*
 * Wraps the dynamic form interactor and the next-ticket source so that each request runs on the io
 * scheduler and delivers its result on the Android main thread. Because of this, callers such as
 * SeatDeliveryViewModel can set LiveData.value directly inside their callbacks.
 */
package com.rendarex.sdk.fragment.seatDelivery

import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class UserSeatLocationFetcher @Inject constructor(
    private val dynamicFormInteractor: DynamicFormInteractor,
    private val nextTicketFetcher: NextTicketFetcher
) {
    fun getTicketList(): Single<List<Ticket>> = nextTicketFetcher.checkTicketList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun loadForm(formId: Int): Single<DynamicForm> = dynamicFormInteractor.getDynamicForm(formId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun loadFormData(formId: Int): Single<DynamicFormUserInputResponse> = dynamicFormInteractor.getFormUserInputs(formId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns a Maybe, so the caller must handle all three outcomes: a ticket, an error, or
     * completion with no ticket.
     */
    fun loadNextTicket(): Maybe<Ticket> = nextTicketFetcher.get()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
