/*
 * Fetches tickets for an event and publishes the result as LiveData, and removes temporary ticket
 * files. fetchTickets runs the fetcher in the view model's scope and stores the returned Either in
 * _tickets, which tickets exposes read-only. Factory returns an instance built beforehand.
 */
package com.dranotix.presencesdk.event_tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.presencesdk.eventlist.TmxEventListModel
import com.dranotix.presencesdk.util.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketsContainerViewModel(
    private val ticketsFetcher: TicketsFetcher,
    private val ticketsTempFilesDeleter: FileDeleter,
) : ViewModel() {

    private val _tickets = MutableLiveData<Either<String, TicketsFetcher.Response>> ()

    val tickets: LiveData<Either<String, TicketsFetcher.Response>>
        get() = _tickets

    // Deletes the serialized ticket stores in parallel on the IO dispatcher.
    suspend fun deleteTempFiles(): Job = withContext(Dispatchers.IO) {
        // withContext does not return until all three child launches finish, so callers resume
        // after every deletion has completed.
        launch { ticketsTempFilesDeleter.deleteFile("presence_sdk_tickets_for_barcode_view.ser") }
        launch { ticketsTempFilesDeleter.deleteFile("presence_sdk_tickets_store_for_resell_flow.ser") }
        // The last launch is the block's final expression, so its Job is what the function
        // returns.
        launch { ticketsTempFilesDeleter.deleteFile("presence_sdk_tickets_store_for_send_flow.ser") }
    }

    fun fetchTickets(eventInfo: TmxEventListModel.EventInfo, isNfcSupported: Boolean) {
        viewModelScope.launch {
            // viewModelScope dispatches on the main thread, so setting value directly is allowed
            // here.
            _tickets.value = ticketsFetcher.fetchTickets(eventInfo, isNfcSupported)
        }
    }

    class Factory(
        private val viewModel: TicketsContainerViewModel,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the unchecked cast holds only when T is
            // TicketsContainerViewModel.
            return viewModel as T
        }

    }

}
