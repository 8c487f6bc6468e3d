/*
 * Lists the orders from OrderHistoryViewModel in a vertical RecyclerView, with one OrderHolder row
 * per AXSOrder. It shows a progress view or an empty-state view from the load state. Each emission
 * replaces the adapter's whole list and redraws every row.
 */
package com.belrelia.sdk.ui.content.account.orders

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.databinding.AxsAccountOrderHistoryFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsAccountOrderHistoryItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.util.TimeZone

/** The user's orders, newest event first: event, date and venue of each. */
internal class OrderHistoryFragment : BaseFragment<AxsAccountOrderHistoryFragmentBinding>() {

    private val model: OrderHistoryViewModel by viewModel()

    init {
        configureFragment {
            layout = R.layout.axs_account_order_history_fragment
            title = R.string.axs_my_account_order_history
            homeIcon = R.drawable.axs_ic_toolbar_back
        }
    }

    override fun bind(view: View) = AxsAccountOrderHistoryFragmentBinding.bind(view)

    private class OrderHolder(parent: ViewGroup) :
        SimpleViewHolder<AXSOrder>(R.layout.axs_account_order_history_item, parent) {
        private val item = AxsAccountOrderHistoryItemBinding.bind(itemView)

        override fun bind(item: AXSOrder) {
            super.bind(item)
            // A new formatter is created per bind because its time zone is set per event below; a
            // shared one would carry one event's zone into the next row.
            val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
            // With no zone on the event, the device default stays; an ID that TimeZone does not
            // recognise falls back to GMT.
            item.event.startDate.timeZone?.let { format.timeZone = TimeZone.getTimeZone(it) }
            this.item.axsOrderHistoryItemTitle.text = item.event.title
            this.item.axsOrderHistoryItemDate.text = format.format(item.event.startDate.date)
            this.item.axsOrderHistoryItemVenue.text = item.event.venue.title
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with no rows, and ::OrderHolder creates each row's holder.
        val adapter = SimpleRecyclerViewAdapter<AXSOrder>(emptyList(), null, ::OrderHolder)
        binding.axsOrderHistoryList.layoutManager = LinearLayoutManager(requireContext())
        binding.axsOrderHistoryList.adapter = adapter
        model.orderHistory.observe(viewLifecycleOwner) {
            // Null data is treated as an empty list, so the empty view shows whenever a load that
            // is not in progress has no orders.
            val orders = it.data.orEmpty()
            binding.axsOrderHistoryProgress.makeVisibleOrGone(it.isLoading)
            binding.axsOrderHistoryEmpty.makeVisibleOrGone(!it.isLoading && orders.isEmpty())
            adapter.setData(orders)
            // The whole list is replaced, so every row is redrawn without any item-level diff.
            @Suppress("NotifyDataSetChanged")
            adapter.notifyDataSetChanged()
        }
    }
}
