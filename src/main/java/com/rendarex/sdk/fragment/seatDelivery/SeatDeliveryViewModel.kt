/*
 * Drives the seat delivery flow as a sequence of ScreenToOpen values published through
 * visibleScreen, starting at LocationConfirmation. findSeatLocation shows Loading, then fetches
 * the ticket list, possibly the next ticket, the form of fulfilmentPoint and the stored inputs for
 * that form. showExtractedSeatInfo then either shows the form or saves the stored data directly.
 * Failures fall back to loading the form without a ticket or to location confirmation. Every
 * subscription goes into compositeDisposable, which is cleared in onCleared. fulfilmentPoint must
 * be set before findSeatLocation is called.
 */
package com.rendarex.sdk.fragment.seatDelivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.database.seatLocation.SeatInfoStorage
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.util.isFormDataExpired
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

internal class SeatDeliveryViewModel @Inject constructor(
    private val seatLocationFetcher: UserSeatLocationFetcher,
    private val seatInfoStorage: SeatInfoStorage
): ViewModel() {

    var fulfilmentPoint: FulfilmentPoint? = null

    private val compositeDisposable = CompositeDisposable()

    sealed class ScreenToOpen {
        object LocationConfirmation: ScreenToOpen()

        object Loading: ScreenToOpen()

        object Dismiss: ScreenToOpen()

        class FulfillmentPoint(
            val fulfilmentPoint: FulfilmentPoint?
        ): ScreenToOpen()

        class FormData(
            val form: DynamicForm,
            val existingData: DynamicFormUserInputResponse,
            val ticket: Ticket?
        ): ScreenToOpen()
    }

    var visibleScreen: MutableLiveData<ScreenToOpen> = MutableLiveData()
    /**
     * Chooses the screen after a successful save (FulfillmentPoint when true, Dismiss otherwise)
     * and whether valid stored data is saved directly or shown for editing.
     */
    var isOpenedFromFulfilmentPoint = true

    /**
     * visibleScreen is declared above this block, so it already exists when the first value is set
     * here.
     */
    init {
        showLocationConfirmation()
    }

    /**
     * If fulfilmentPoint, its form or the form id is null, nothing is loaded and visibleScreen
     * keeps its current value, which is Loading when reached from findSeatLocation.
     */
    private fun loadForm(fetchedTicket: Ticket? = null) {
        fulfilmentPoint?.form?.id?.let { sId ->
            val formId = sId.toInt()
            seatLocationFetcher.loadForm(formId)
                .subscribeBy(onError = {
                    showLocationConfirmation()
                }, onSuccess = {
                    loadFormResponse(it, formId, fetchedTicket)
                }).addTo(compositeDisposable)
        }
    }

    /**
     * When stored inputs cannot be fetched, the fallback response with id -1 has no inputs. It
     * therefore takes the empty-input branch of showExtractedSeatInfo and opens the form filled
     * from the ticket.
     */
    private fun loadFormResponse(form: DynamicForm, formId: Int, fetchedTicket: Ticket?) {
        seatLocationFetcher.loadFormData(formId)
            .subscribeBy(onError = {
                // any data in form response is fallback
                val date = Date()
                val formResponse = DynamicFormUserInputResponse(
                    -1,
                    emptyList(),
                    Date(),
                    Date(),
                    Date(date.time + date.time)
                )
                showFormToUser(form, formResponse, fetchedTicket)
            }, onSuccess = {
                showFormToUser(form, it, fetchedTicket)
            }).addTo(compositeDisposable)
    }

    /**
     * An empty ticket list or a failed lookup both go straight to loading the form without a
     * ticket.
     */
    private fun loadNextTicket() {
        seatLocationFetcher.getTicketList()
            .subscribeBy(onError = {
                loadForm()
            }, onSuccess = {
                if (it.isNotEmpty()) {
                    // Checking if there is a Ticket to run
                    onNextTicket()
                } else {
                    // Falling back to FormID if there isn't a ticket to run
                    loadForm()
                }
            }).addTo(compositeDisposable)
    }

    private fun onNextTicket(){
        // If the Maybe completes with no ticket, the form is loaded without a ticket.
        seatLocationFetcher.loadNextTicket()
            .subscribeBy(onError = {
                loadForm()
            }, onSuccess = {
                loadForm(it)
            }, onComplete = {
                loadForm()
            }).addTo(compositeDisposable)
    }

    private fun saveSeatInfo(form: DynamicForm, formData: DynamicFormUserInputResponse) {
        // Storage runs on io and completion is observed on main, because LiveData.value may only
        // be set on the main thread. If storage fails, location confirmation is shown.
        seatInfoStorage.store(form, formData.inputList, formData.expireDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                if (isOpenedFromFulfilmentPoint) {
                    visibleScreen.value = ScreenToOpen.FulfillmentPoint(fulfilmentPoint)
                } else {
                    visibleScreen.value = ScreenToOpen.Dismiss
                }
            }
            .subscribeBy(onError = {
                showLocationConfirmation()
            })
            .addTo(compositeDisposable)
    }

    /**
     * The checks run in order. Empty inputs open the form filled from the ticket. Expired inputs
     * open it with the ticket data, or with a blank response if there is no ticket. Otherwise,
     * valid inputs are shown for editing unless the flow was opened from a fulfilment point, in
     * which case they are saved at once. Because the empty check comes first, an empty response is
     * never saved directly.
     */
    private fun showExtractedSeatInfo(seatLocation: UserSeatLocationInfo, fetchedTicket: Ticket?) {
        val isFormDataExpired = seatLocation.formData.isFormDataExpired(System.currentTimeMillis())
        // if No data in form
        if (seatLocation.formData.inputList.isEmpty()) {
            visibleScreen.value =  ScreenToOpen.FormData(
                    seatLocation.form,
                    seatLocation.ticketAsFormData(),
                    fetchedTicket
            )
            // if data has expired in the form/ticket
        } else if(isFormDataExpired) {
            // The blank response has id 0, no inputs, and all three dates set to now.
            val fetchedFormData = if (seatLocation.ticket != null) seatLocation.ticketAsFormData() else DynamicFormUserInputResponse(0, emptyList(),
                Date(), Date(), Date())
            visibleScreen.value = ScreenToOpen.FormData(seatLocation.form, fetchedFormData, fetchedTicket)
            // when opened from a fulfilment point, valid stored data is saved directly instead of being shown
        }else if (!isOpenedFromFulfilmentPoint) {
            visibleScreen.value =
                    ScreenToOpen.FormData(seatLocation.form, seatLocation.formData, fetchedTicket)
        } else {
            saveSeatInfo(seatLocation.form, seatLocation.formData)
        }
    }

    private fun showFormToUser(
        form: DynamicForm,
        dynamicFormUserInputResponse: DynamicFormUserInputResponse,
        fetchedTicket: Ticket?
    ) {
        showExtractedSeatInfo(
            UserSeatLocationInfo(
                form,
                dynamicFormUserInputResponse,
                fetchedTicket
            ), fetchedTicket)
    }

    private fun showLocationConfirmation() {
        visibleScreen.value = ScreenToOpen.LocationConfirmation
    }

    /**
     * Setting Loading first keeps the screen in a waiting state while the chain of requests
     * starting at loadNextTicket runs.
     */
    fun findSeatLocation() {
        visibleScreen.value = ScreenToOpen.Loading
        loadNextTicket()
    }

    fun formDataInputCanceled() {
        visibleScreen.value = ScreenToOpen.LocationConfirmation
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * A null form or null data is treated as a cancelled input and returns to location
     * confirmation.
     */
    fun saveUserInput(form: DynamicForm?, formData: DynamicFormUserInputResponse?) {
        if (formData == null || form == null) {
            formDataInputCanceled()
        } else {
            saveSeatInfo(form, formData)
        }
    }
}
