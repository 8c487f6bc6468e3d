package com.belrelia.sdk.ui.base.data.models

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.ui.base.data.DataLoader
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import kotlinx.coroutines.launch

/**
 * The data the screens of one activity share: the user's order history, loaded through the
 * [DataLoader]. It starts with the kept history, if any.
 */
class AppViewModel(private val dataLoader: DataLoader, private val sdk: AXSSDK) : BaseViewModel() {

    /** The running or last load of the order history; its data is null after a failed load. */
    val orderHistoryTask = LoadableLiveData<DataLoader.OrderHistoryData>(null)

    val isOrderHistoryLoading: Boolean get() = orderHistoryTask.isLoading

    val orderHistory: AXSOrderHistory? get() = orderHistoryTask.data?.history

    init {
        scope.launch {
            val cached = dataLoader.getCachedOrderHistory()
            if (cached != null && !orderHistoryTask.isLoading && orderHistoryTask.data == null) orderHistoryTask.set(cached)
        }
    }

    /**
     * Loads the order history from the server. A load already running is left to finish unless
     * [force]; with [force] the kept history is dropped and the load starts again.
     */
    fun reloadOrderHistory(force: Boolean = false) {
        if (isOrderHistoryLoading && !force) return
        orderHistoryTask.load(scope) { dataLoader.reloadOrderHistory(clearCache = force) }
    }

    /** Stops every load still running; the state keeps its last data. */
    fun cancelAll() {
        clearScope()
        if (orderHistoryTask.isLoading) orderHistoryTask.set(orderHistoryTask.data)
    }
}
