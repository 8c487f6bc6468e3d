package com.belrelia.sdk.ui.content.tickets.details.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.observeLoaded
import com.belrelia.sdk.ui.databinding.AxsTicketsBaseTicketDetailsIncludeBinding
import com.belrelia.sdk.usecases.user.tickets.upcoming.GetMostActualEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A screen of an order's tickets over the order's event: the event and a close button on top
 * ([ticketDetailsBinding]), the tickets in a sheet below ([bottomSheetView]). The order comes from
 * the activity's order history; [init] runs once it is there, and the screen closes when the
 * history doesn't hold the order.
 */
abstract class TicketDetailsBaseFragment<B : ViewBinding, M : TicketDetailsBaseViewModel> : BaseFragment<B>() {

    protected val appModel: AppViewModel by sharedViewModel()

    abstract val viewModel: M
    abstract val order: AXSOrder
    abstract val bottomSheetView: View
    abstract val ticketDetailsBinding: AxsTicketsBaseTicketDetailsIncludeBinding

    private var initialized = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized = false
        appModel.orderHistoryTask.observeLoaded(viewLifecycleOwner) { data ->
            val found = data != null && viewModel.update(data)
            if (found && !initialized) {
                initialized = true
                init()
            } else if (!found && data != null) {
                navigateUp()
            }
        }
    }

    /** Shows the order; subclasses add their tickets. */
    protected open fun init() {
        ticketDetailsBinding.axsTicketDetailsEvent.setupWithEvent(order.event)
        ticketDetailsBinding.axsTicketDetailsClose.setOnClickListener { navigateUp() }
        BottomSheetBehavior.from(bottomSheetView).apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** Whether the order's event is still to come or running (it started less than an event's length ago). */
    protected fun isUpcomingMode(): Boolean =
        order.event.startDate.date.time + GetMostActualEvent.EVENT_DURATION_MS >= System.currentTimeMillis()
}
