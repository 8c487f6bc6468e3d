/*
 * Shows the user's orders through an AXSYourTicketsView and routes its taps. An order goes to its
 * outbox barcodes or to its e-tickets, and the mobile-ID entry goes to the no-upcoming-event
 * screen. A transferred order goes to its transfer review.
 */
package com.belrelia.sdk.ui.content.tickets.upcoming

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.template.tickets.AXSYourTicketsView

/** The start of the your-tickets graph: the user's orders in the your-tickets component. */
class UpcomingEventsFragment : BaseFragment<ViewBinding>() {

    init {
        // Set in init, so the configuration is in place before any lifecycle callback of the
        // fragment runs.
        configureFragment {
            layout = R.layout.axs_tickets_upcoming_events_fragment
            title = R.string.axs_your_tickets_title
            homeIcon = R.drawable.axs_ic_toolbar_close
            menu = R.menu.axs_menu_your_tickets
        }
    }

    /** The account item opens the fan-account dashboard. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.axs_menu_your_tickets_account) {
            // Returning true marks the item as handled; any other item goes on to the base class.
            getNavController().navigate(UpcomingEventsFragmentDirections.actionAxsUpcomingEventsToFaDashboard())
            true
        } else super.onOptionsItemSelected(item)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are chained on the view that init returns, and show comes after all of
        // them. A transferred order with no forwardedTo address is ignored. An order goes to the
        // outbox as soon as one ticket has a rendered barcode.
        view.findViewById<AXSYourTicketsView>(R.id.axs_upcoming_events_tickets).init(this)
            .setOnOrderClickListener { order ->
                // Tickets the server issued barcodes for (outbox delivery) show those barcodes.
                getNavController().navigate(
                    if (order.tickets.any { it.renderedBarcode != null }) UpcomingEventsFragmentDirections.actionAxsUpcomingEventsToOutbox(order.uniqueOrderId)
                    else UpcomingEventsFragmentDirections.actionAxsUpcomingEventsToOrderDetails(order.uniqueOrderId))
            }
            .setOnOpenMobileIdListener {
                // Leads to the no-upcoming-event screen, whose modes include showing the mobile
                // ID.
                getNavController().navigate(UpcomingEventsFragmentDirections.actionAxsUpcomingEventsToNoUpcomingEvent())
            }
            .setOnTransferredOrderClickListener { info ->
                info.forwardedTo?.let { email ->
                    getNavController().navigate(
                        UpcomingEventsFragmentDirections.actionAxsUpcomingEventsToReviewTransfer(info.order.uniqueOrderId, email))
                }
            }
            .show()
    }
}
