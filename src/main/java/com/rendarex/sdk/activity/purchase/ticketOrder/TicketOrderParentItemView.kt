/*
 * Renders one ticket order as a card. The card shows the order number, the creation date and the
 * first ticket's title beside the product's session date. A nested list holds one child row per
 * reserved ticket. The nested list gets a new layout manager and adapter on every bind, so a
 * recycled card never shows another order's rows. The card and each child row report a tap through
 * the same callback with the whole order.
 */
package com.rendarex.sdk.activity.purchase.ticketOrder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrder
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemOrderParentBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

class TicketOrderParentItemView(
    private val ntpOrder: NTPOrder,
    private val onItemClicked: (ntpOrder: NTPOrder) -> Unit
) : BindableItem<ItemOrderParentBinding>() {

    override fun bind(viewBinding: ItemOrderParentBinding, position: Int) {

        viewBinding.run {

            // The order number is put into a localized format string as text.
            orderId.text =  String.format(
                view.context.getString(R.string.ordering_journey_order),
                ntpOrder.orderNumber.toString()
            )

            // The creation date string is parsed with this ISO-style pattern, which ends in a zone
            // offset, then shown in the locale's date-time format.
            val date = DateUtil.stringToDate(ntpOrder.creationDate, "yyyy-MM-dd'T'HH:mm:ssZ")
            orderDate.text = DateUtil.dateLocalToString(
                date,
                DateUtil.getOutputDateTimeFormatAt(viewBinding.view.context)
            )

            // Only the first ticket's title is shown; with a null or empty list the title becomes
            // null.
            val ticket = ntpOrder.ticketList?.firstOrNull()
            pickupPointIcon.setImageResource(R.drawable.ic_event_ticket)
            pickupPointIcon.setColorFilter(
                ContextCompat.getColor(
                    viewBinding.root.context,
                    R.color.colorSecondary
                )
            )
            pickupPointTitle.text = ticket?.title

            // The session date comes from the product, not from the order, and uses the same parse
            // pattern and output format.
            pickupPointBody.text = DateUtil.dateLocalToString(
                DateUtil.stringToDate(ntpOrder.ntpProduct?.sessionDate, "yyyy-MM-dd'T'HH:mm:ssZ"),
                    DateUtil.getOutputDateTimeFormatAt(viewBinding.root.context)
            )

            // Status views are hidden on every bind, so a reused view never shows them.
            hideUnusedViews(this)

            setUpProductRecyclerView(this)

            view.setOnClickListener { onItemClicked.invoke(ntpOrder) }
        }
    }

    private fun hideUnusedViews(view: ItemOrderParentBinding){
        view.orderStatusLabel.setVisible(false)
        view.orderStatusInfo.setVisible(false)
    }

    /**
     * A new adapter is built from this item's tickets on every bind instead of reusing the old
     * one.
     */
    private fun setUpProductRecyclerView(itemOrderParent: ItemOrderParentBinding) {
        val linearLayoutManager = LinearLayoutManager(
            itemOrderParent.view.context,
            RecyclerView.VERTICAL,
            false
        )
        val productRecyclerView = itemOrderParent.recycleViewOrderItem
        productRecyclerView.layoutManager = linearLayoutManager
        val groupieAdapter = GroupAdapter<GroupieViewHolder>()
        productRecyclerView.adapter = groupieAdapter

        // A null ticket list leaves the nested list empty.
        val list = ntpOrder.ntpReservedTicketList
        list?.forEach {
            groupieAdapter.add(
                TicketOrderChildItemView(
                    ntpOrder = ntpOrder,
                    ntpReservedTicket = it,
                    onItemClicked = { onItemClicked.invoke(ntpOrder) }
                )
            )
        }
    }

    override fun getLayout() = R.layout.item_order_parent
}
