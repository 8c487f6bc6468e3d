/*
 * Holds one ticket's data as an immutable value that can be passed between Android components
 * through a Parcel and shown as a widget item. Only id and status must be given, and status may
 * still be null; every other property has a default, mostly null.
 */
package com.rendarex.data.client.model.v2.response

import android.os.Parcelable
import com.rendarex.data.api.type.TicketStatus
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.database.ticket.model.CurrencyEntity
import com.rendarex.data.network.access.data.model.AdditionalField
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the parcel write and read code from the constructor properties, so each
 * property type, including Event, CurrencyEntity, AdditionalField and TicketStatus, must be one
 * Parcelize can write or the build fails. Data-class equality compares every property, nested
 * event included. Left unset, canShare is false but printed is true.
 */
@Parcelize
data class Ticket(
    val id: Int,

    val seat: String? = null,

    val qrCodeUrl: String? = null,

    val sessionDate: String? = null,

    val title: String? = null,

    val externalEventId: String? = null,

    val eventUId: String? = null,

    val barCode: String? = null,

    val sectorName: String? = null,

    val venueName: String? = null,

    val venueRoom: String? = null,

    val clientName: String? = null,

    val clientEmail: String? = null,

    val price: Double? = null,

    val currency: CurrencyEntity? = null,

    val event: Event? = null,

    val row: String? = null,

    val section: String? = null,

    val externalCustomerRef: String? = null,

    val externalCardRef: String? = null,

    val entrance: String? = null,

    val shareLink: String? = null,

    val canShare: Boolean = false,

    val mapImageUrl: String? = null,

    val mapUrl: String? = null,

    val legalLongText: String? = null,

    val legalShortText: String? = null,

    val status: TicketStatus?,

    val sharerEmail: String? = null,

    val redeemerEmail: String? = null,

    val redeemedAt: Date? = null,

    val additionalFields: List<AdditionalField?>? = null,

    val printed: Boolean = true,

    val timezone: String? = null,

    val createdAt: Date? = null,

    val priceType: String? = null,

    val ticketType: String? = null
):WidgetItem(), Parcelable
