/*
 * Shows a bottom sheet listing orders so the user can pick one. newInstance puts the orders into
 * the fragment arguments as a parcelable list. onViewCreated groups each order's seats by section
 * and row for display and reports the tapped order to the listener. setListener must be called
 * before any row is tapped, because the listener is lateinit.
 */
package com.dranotix.presencesdk.event_tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.base.TmxBaseBottomSheetFragment

internal class SelectOrdersDialogView : TmxBaseBottomSheetFragment() {

    private lateinit var orderSelectorListener: OrderSelectorListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHeight(510F)
        return inflater.inflate(
            R.layout.presence_sdk_select_orders_dialog,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.presence_sdk_rv_select_orders)
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )

        // If the arguments are missing, the list is empty and no rows are shown.
        val orders: List<OrderData> =
            arguments?.getParcelableArrayList<OrderData>(ORDERS)?.toList() ?: emptyList()

        val displayableOrders = orders.map { order ->

            val ticketMap = mutableMapOf<String, String>()
            order.tickets.forEach {
                // Tickets that share a section and row merge into one entry. For example, seats
                // "1" and "2" in section "A", row "B" become key "A_B" with value "1, 2". A null
                // seat label adds an empty string.
                val key = "${it.mSectionLabel}_${it.mRowLabel}"

                ticketMap[key]?.let { value ->
                    ticketMap[key] = "$value, ${it.mSeatLabel ?: ""}"
                } ?: run {
                    ticketMap[key] = it.mSeatLabel ?: ""
                }
            }

            DisplayableOrder(
                orderId = order.order?.legacyOrderId ?: "",
                sections = ticketMap.toList()
            )
        }

        // The adapter position indexes the original orders list. This works because
        // displayableOrders is mapped one-to-one from it in the same order.
        recyclerView.adapter = OrderSelectorAdapter(displayableOrders) { position ->
            orderSelectorListener.select(orders[position])
        }
    }

    fun setListener(orderSelectorListener: OrderSelectorListener) {
        this.orderSelectorListener = orderSelectorListener
    }

    companion object {

        private const val ORDERS = "ORDERS"

        fun newInstance(orders: ArrayList<OrderData>): SelectOrdersDialogView =
            SelectOrdersDialogView().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ORDERS, orders)
                }
            }

        const val TAG = "SelectOrdersDialogView"
    }

    interface OrderSelectorListener {
        fun select(orderData: OrderData)
    }
}
