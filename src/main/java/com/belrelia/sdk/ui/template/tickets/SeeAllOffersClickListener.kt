/*
 * Turns a click in the no-events tab into an in-app see-all-offers broadcast.
 */
package com.belrelia.sdk.ui.template.tickets

import android.view.View
import com.belrelia.sdk.broadcast.InAppBroadcast

/**
 * Click handler to trigger see-all-offers request.
 */
class SeeAllOffersClickListener(private val holder: AXSYourTicketsView.NoEventsTabHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // The holder's item view supplies the context, so the clicked view argument is not read.
        InAppBroadcast.SeeAllOffers.send(holder.itemView.context)
    }
}
