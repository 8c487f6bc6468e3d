package com.belrelia.sdk.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.utils.sharing.ContentSharingProvider
import com.belrelia.sdk.usecases.user.tickets.mobileid.GenerateDigitalSeatLocatorQR

/**
 * A ticket's digital seat locator (the event, the seat and the ticket's QR code) as an image to
 * share with another app, e.g. so a companion finds the seat.
 */
class SeatLocatorHelper(
    private val context: Context,
    val sharingProvider: ContentSharingProvider,
    private val generateQR: GenerateDigitalSeatLocatorQR,
) {

    /**
     * Draws the seat locator in a hidden view added to [rootView] (a ViewGroup, so it can be laid
     * out), then saves it and opens the share sheet.
     */
    fun shareSeatLocator(context: Context, rootView: View, order: AXSOrder, ticket: AXSTicket) {
        val parent = rootView as? ViewGroup ?: return
        val view = LayoutInflater.from(context).inflate(R.layout.axs_tickets_seat_locator, parent, false)
        view.findViewById<TextView>(R.id.axs_seat_locator_event).text = order.event.title
        view.findViewById<TextView>(R.id.axs_seat_locator_seat).text = context.getString(
            R.string.axs_e_ticket_seat_format, ticket.section.orEmpty(), ticket.row.orEmpty(), ticket.seat.orEmpty())
        view.findViewById<ImageView>(R.id.axs_seat_locator_qr)
            .setImageBitmap(generateQR(GenerateDigitalSeatLocatorQR.Request(order, ticket)).data?.qr)
        view.visibility = View.INVISIBLE
        parent.addView(view)
        view.post(SeatLocatorShareRunnable(view, this, parent, order, ticket, context))
    }

    /** Draws [view] into a PNG and saves it for sharing; its address. */
    fun saveSeatLocator(view: View, order: AXSOrder, ticket: AXSTicket): Uri {
        if (view.width == 0 || view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(SIZE_PX, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return sharingProvider.save(context, bitmap, "seat_locator_${order.id}_${ticket.id}")
    }

    private companion object {
        const val SIZE_PX = 600
    }
}
