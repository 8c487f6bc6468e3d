/*
 * Shows one reserved ticket as a row inside an order card. It fills the quantity, the seat
 * location, the category and tariff subtitle and the formatted price from the order and the ticket
 * it is given. A tap on the row calls a no-argument callback, which the parent card supplies.
 */
package com.rendarex.sdk.activity.purchase.ticketOrder

import android.content.Context
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrder
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPReservedTicket
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemOrderChildBinding
import com.xwray.groupie.databinding.BindableItem

class TicketOrderChildItemView(
    private val ntpOrder: NTPOrder,
    private val ntpReservedTicket: NTPReservedTicket,
    private val onItemClicked: () -> Unit
) :  BindableItem<ItemOrderChildBinding>() {

    companion object {
        /**
         * Each child item stands for exactly one reserved ticket, so the quantity column is fixed
         * at one.
         */
        const val TICKET_AMOUNT = "1"
    }

    override fun bind(viewBinding: ItemOrderChildBinding, position: Int) {
        viewBinding.run {
            itemNumber.text = TICKET_AMOUNT

            itemTitle.text = getTicketLocation(root.context, ntpReservedTicket)
            itemSubtitle.text = "${ntpOrder.chosenCategory?.title}, ${ntpReservedTicket.ntpProductTariff?.title}"

            // The price is turned into an Int before formatting, which drops any fractional part;
            // a null price leaves the amount text null.
            itemAmount.text = ntpReservedTicket.price?.toInt()?.let { PriceUtil.formatProductPrice(view.context, it) }

            // The callback takes no arguments; the caller's closure decides what the tap opens.
            view.setOnClickListener { onItemClicked.invoke() }
        }
    }

    private fun getTicketLocation(context: Context, ticketNTP: NTPReservedTicket):String {

        val placeTextBlock = context.getString(R.string.ticketwallet_section_title)
        val placeTextRow = context.getString(R.string.ticket_row)
        val placeTextSeat = context.getString(R.string.ticket_seat)

        // Joins localized labels with the ticket's fields. With labels L1, L2 and L3, block "A",
        // row 5 and seat 12, the result is "L1 A, L2 5, L3 12".
        return "${placeTextBlock} ${ticketNTP.block}, ${placeTextRow} ${ticketNTP.row}, ${placeTextSeat} ${ticketNTP.seat}"
    }

    override fun getLayout() = R.layout.item_order_child

}
