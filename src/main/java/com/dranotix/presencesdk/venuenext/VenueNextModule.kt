/*
 * Builds a ModuleBase view with two buttons that report clicks to a listener the caller supplies,
 * each tagged with the module's instance string. Instances are created only through Builder, which
 * rejects an empty instance.
 */
package com.dranotix.presencesdk.venuenext

import android.content.Context
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.event_tickets.ModuleBase

class VenueNextModule private constructor(def: Builder) {
    fun createVenueNextView(context: Context, listener: (VenueNextViewClick) -> Unit): ModuleBase {
        val view = ModuleBase(context)
        view.setHeader(R.layout.presence_sdk_venue_concession_image)
        view.setLeftButtonText(context.getString(R.string.presence_sdk_order))
        // The left button reports ORDER and the middle button reports WALLET; each click builds a
        // new VenueNextViewClick carrying instance.
        view.setLeftClickListener {
            listener.invoke(VenueNextViewClick(instance, VenueNextAction.ORDER))
        }
        view.setMiddleButtonText(context.getString(R.string.presence_sdk_wallet))
        view.setMiddleClickListener {
            listener.invoke(VenueNextViewClick(instance, VenueNextAction.WALLET))
        }
        return view
    }

    val instance = def.instance

    data class VenueNextViewClick(val instance: String, val venueNextAction: VenueNextAction)

    data class Builder(var instance: String) {
        /**
         * An empty string throws IllegalArgumentException; any non-empty value passes, even one
         * made only of whitespace.
         */
        fun build() = if (this.instance.isEmpty()) {
            throw IllegalArgumentException("The instance field cannot be empty")
        } else {
            VenueNextModule(this)
        }
    }
}
