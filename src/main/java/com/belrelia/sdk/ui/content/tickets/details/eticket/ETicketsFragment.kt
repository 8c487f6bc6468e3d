package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.observeLoaded
import com.belrelia.sdk.ui.databinding.AxsTicketsETicketsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** An order's details: its event, and a page for each of its tickets with the seat. */
internal class ETicketsFragment : BaseFragment<AxsTicketsETicketsFragmentBinding>() {

    init {
        configureFragment {
            layout = R.layout.axs_tickets_e_tickets_fragment
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
            secure = true
        }
    }

    private val args: ETicketsFragmentArgs by navArgs()

    val model: ETicketsViewModel by viewModel { parametersOf(args.orderId) }

    override fun bind(view: View) = AxsTicketsETicketsFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.order.observeLoaded(viewLifecycleOwner) { order -> order?.let(::show) }
    }

    private fun show(order: AXSOrder) {
        configureFragment { titleText = order.event.title }
        binding.axsETicketEventTitle.text = order.event.title
        binding.axsETicketEventVenue.text = order.event.venue.title
        binding.axsETicketTicketDetailPager.adapter =
            SimpleRecyclerViewAdapter(order.tickets.sortedBy { it.id }, TicketsAdapterIdSelector, ::TicketViewHolder)
    }

    private class TicketViewHolder(parent: ViewGroup) : SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_e_ticket_item, parent) {
        override fun bind(item: AXSTicket) {
            super.bind(item)
            val res = itemView.resources
            itemView.findViewById<TextView>(R.id.axs_e_ticket_name).text = item.name ?: item.zoneName.orEmpty()
            itemView.findViewById<TextView>(R.id.axs_e_ticket_seat).text =
                res.getString(R.string.axs_e_ticket_seat_format, item.section.orEmpty(), item.row.orEmpty(), item.seat.orEmpty())
        }
    }
}
