/*
 * Binds one reserved ticket to a Groupie row that shows a seat-location title, a tariff subtitle
 * and a formatted price. The title is built and shown only when the ticket has a non-blank seat.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout

import android.content.Context

import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPReservedTicket
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.tariffTitle
import com.rendarex.data.util.strings.isNotNullOrBlank
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemTicketDetailBinding
import com.xwray.groupie.databinding.BindableItem

class TicketDetailItem(private val ntpReservedTicket: NTPReservedTicket) : BindableItem<ItemTicketDetailBinding>() {

    private fun getTitle(context: Context): String {
        // The title joins block, row and seat with localized labels. For example, block A, row 3
        // and seat 12 give "<section> A / <row> 3 / <seat> 12".
        var title : String = context.getString(R.string.ticketwallet_section_title) + " " + ntpReservedTicket.block
        title += " / ${context.getString(R.string.ticket_row)} " + ntpReservedTicket.row
        title += " / ${context.getString(R.string.ticket_seat)} " + ntpReservedTicket.seat
        return title
    }

    override fun getLayout() = R.layout.item_ticket_detail

    override fun bind(viewBinding: ItemTicketDetailBinding, position: Int) {
        with(viewBinding) {
            // Only the seat is checked, and a blank or null seat hides the whole title.
            if (ntpReservedTicket.seat.isNotNullOrBlank()) {
                itemTitle.text = getTitle(root.context)
                itemTitle.setVisible(true)
            } else {
                itemTitle.setVisible(false)
            }
            itemSubtitle.text = ntpReservedTicket.tariffTitle
            // When the price is null, this bind leaves the price text as it was.
            ntpReservedTicket.price?.let {
                // The price is converted to Int before PriceUtil formats it for the context.
                val price = it.toInt()
                itemPrice.text = PriceUtil.formatProductPrice(root.context, price)
            }
        }
    }
}
