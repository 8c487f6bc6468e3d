package com.rendarex.data.database.ticket.model

import android.os.Parcelable
import com.rendarex.data.api.type.TicketStatus
import com.rendarex.data.client.model.v2.response.TicketAdditionalField
import java.util.Date
import kotlinx.parcelize.Parcelize

/** A ticket as kept in the local ticket store (TicketSharedPreferencesManager). */
@Parcelize
data class TicketEntity(
    val id: Int,
    val seat: String?,
    val qrCodeUrl: String?,
    val sessionDate: String?,
    val title: String?,
    val eventUId: String?,
    val barCode: String?,
    val sectorName: String?,
    val venueName: String?,
    val venueRoom: String?,
    val clientName: String?,
    val clientEmail: String?,
    val price: Double?,
    val currency: CurrencyEntity?,
    val row: String?,
    val section: String?,
    val externalCustomerRef: String?,
    val externalCardRef: String?,
    val entrance: String?,
    val shareLink: String?,
    val canShare: Boolean,
    val mapImageUrl: String?,
    val mapUrl: String?,
    val legalLongText: String?,
    val legalShortText: String?,
    val status: TicketStatus?,
    val sharerEmail: String?,
    val redeemerEmail: String?,
    val redeemedAt: Date?,
    val additionalFields: List<TicketAdditionalField?>?
) : Parcelable
