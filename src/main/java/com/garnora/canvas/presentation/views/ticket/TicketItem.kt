/*
 * Binds a ticket as a list row. Each bind logs a view-item analytics event with the ticket title,
 * then hands the binding, ticket, pass link, context, the host activity's fragment manager and the
 * callback to TicketViewUtil to fill the row.
 */
package com.garnora.canvas.presentation.views.ticket

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.util.model.FirebaseInfo
import com.garnora.canvas.R
import com.garnora.canvas.databinding.TicketItemBinding
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale

class TicketItem(
        private val ticket: Ticket,
        private val passLink: String?,
        private val callBack: (WidgetContentBody) -> Unit
) : BindableItem<TicketItemBinding>() {

    /**
     * Holds the context from the most recent bind; it is read only inside bind.
     */
    private var context: Context? = null

    private fun logFirebaseViewedTicket(context: Context?, ticket: Ticket) {
        // Requires a non-null context; bind passes one it has just checked.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        // Locale.ROOT keeps the logged name independent of the device language, and a null title
        // logs an empty name.
        val name = ticket.title?.lowercase(Locale.ROOT) ?: ""
        val bundle = Bundle()
        bundle.putString(
                FirebaseInfo.FirebaseAnalyticsCustomParameter.ITEM_NAME.type,
                name
        )
        mFirebaseAnalytics.logEvent(
                FirebaseInfo.FirebaseAnalyticsEvent.VIEW_ITEM.type,
                bundle
        )
    }

    override fun getLayout(): Int = R.layout.ticket_item

    override fun bind(viewBinding: TicketItemBinding, position: Int) {
        context = viewBinding.root.context

        if (context == null) {
            throw NullPointerException("null cannot be cast to non-null type androidx.fragment.app.FragmentActivity")
        }
        // Assumes the row's context is a FragmentActivity; any other context makes this cast
        // throw.
        val mTicketFragmentManager = (context as FragmentActivity).supportFragmentManager

        // Logs on every bind, so a row that is bound again is counted again.
        logFirebaseViewedTicket(context, ticket)

        TicketViewUtil(viewBinding, ticket,
                passLink, viewBinding.root.context, mTicketFragmentManager, callBack).setUpTicketView()
    }
}
