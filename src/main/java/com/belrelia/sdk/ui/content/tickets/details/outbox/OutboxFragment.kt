/*
 * Shows an order's tickets as a list of barcodes on top of the shared ticket-details screen
 * supplied by TicketDetailsBaseFragment. The order comes from an OutboxViewModel that is keyed by
 * the orderId navigation argument. During init the sorted tickets go to a multi-type adapter,
 * which picks one of two row holders for each ticket depending on whether it has a rendered
 * barcode. A page indicator and an optional last-updated line are set up from the same order data.
 */
package com.belrelia.sdk.ui.content.tickets.details.outbox

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.adapters.MultiTypeRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.adapters.ViewTypeHandler
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.content.tickets.details.Details
import com.belrelia.sdk.ui.content.tickets.details.base.TicketDetailsBaseFragment
import com.belrelia.sdk.ui.databinding.AxsTicketsBaseTicketDetailsIncludeBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsOutboxBarcodeListItemBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsOutboxFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsOutboxUnavailableBarcodeListItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OutboxFragment : TicketDetailsBaseFragment<AxsTicketsOutboxFragmentBinding, OutboxViewModel>() {

    init {
        configureFragment {
            layout = R.layout.axs_tickets_outbox_fragment
            botBarVisible = false
            toolbarVisible = false
            translucentStatusBar = true
            translucentToolbar = true
        }
    }

    private val args: OutboxFragmentArgs by navArgs()
    /**
     * The view model is resolved lazily on first access, with args.orderId passed as its Koin
     * parameter, so it must not be read before the fragment's navigation arguments are available.
     */
    private val model: OutboxViewModel by viewModel { parametersOf(args.orderId) }

    override val bottomSheetView: View
        get() = binding.axsOutboxContent

    override val order: AXSOrder
        get() = model.order

    override val ticketDetailsBinding: AxsTicketsBaseTicketDetailsIncludeBinding
        get() = binding.axsOutboxSharedContent

    private val tickets: List<AXSTicket>
        get() = model.order.tickets.sorted()

    override fun init() {
        super.init()
        // The two predicates are exact opposites, so each ticket matches exactly one handler: a
        // non-null renderedBarcode gives an image row, and a null one gives the unavailable row.
        val viewTypes = arrayOf(
            ViewTypeHandler({ it.renderedBarcode != null }, ::OutboxItemViewHolder),
            ViewTypeHandler({ it.renderedBarcode == null }, ::OutboxUnavailableItemViewHolder),
        )
        val adapter =
            MultiTypeRecyclerViewAdapter(tickets, { id.hashCode().toLong() }, *viewTypes)
        binding.axsOutboxBarcodeList.adapter = adapter
        // With a single ticket the indicator is hidden, and with two or more it is shown.
        binding.axsOutboxBarcodeIndicator.makeVisibleOrGone(tickets.size > 1)
        // This links the indicator to the barcode list, and each indicator view's activated state
        // follows whether its position is selected.
        binding.axsOutboxBarcodeIndicator.bind(binding.axsOutboxBarcodeList, R.layout.axs_indicator) { view, _, selected ->
            view.isActivated = selected
        }

        // The last-updated line appears only in upcoming mode, and only when the view model has a
        // lastUpdated value; otherwise the view is gone.
        if (isUpcomingMode()) {
            val lastUpdated = model.lastUpdated
            binding.axsOutboxLastUpdated.makeVisibleOrGone(lastUpdated != null)
            binding.axsOutboxLastUpdated.setHtmlText(Details.lastUpdateDescription(lastUpdated, context))
        } else {
            binding.axsOutboxLastUpdated.makeGone()
        }
    }

    override fun bind(view: View): AxsTicketsOutboxFragmentBinding {
        return AxsTicketsOutboxFragmentBinding.bind(view)
    }

    override val viewModel: OutboxViewModel
        get() = model

    private inner class OutboxItemViewHolder(parent: ViewGroup) :
        SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_outbox_barcode_list_item, parent) {

        override fun bind(item: AXSTicket) {
            super.bind(item)
            val binding = AxsTicketsOutboxBarcodeListItemBinding.bind(itemView)
            // The bitmap is fetched from the view model for each ticket rather than read from
            // renderedBarcode directly.
            binding.axsOutboxListItemRenderedImage.setImageBitmap(model.getTicketBarcode(item))
        }
    }

    private inner class OutboxUnavailableItemViewHolder(parent: ViewGroup) :
        SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_outbox_unavailable_barcode_list_item, parent) {

        override fun bind(item: AXSTicket) {
            super.bind(item)
            val binding = AxsTicketsOutboxUnavailableBarcodeListItemBinding.bind(itemView)
            // With no barcode, the row shows the order's event, the order's total ticket count and
            // this ticket's own details instead.
            binding.axsOutboxListItemEventDetail.event.setupWithEvent(model.order.event)
            binding.axsOutboxListItemEventDetail.setTicketsCount(model.order.tickets.size)
            binding.axsOutboxListItemTicketDetail.fromTicket(item)
        }
    }
}
