package com.rendarex.data.network.access.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A ticket of the user as the GraphQL API gives it (FragmentTicket). */
@Parcelize
data class Ticket(
    val id: String?,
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
    val section: String?,
    val row: String?,
    val clientEmail: String?,
    val price: Double?,
    val currency: Currency?,
    val externalCustomerRef: String?,
    val externalCardRef: String?,
    val entrance: String?,
    val shareLink: String?,
    val canShare: Boolean?,
    val legalLongText: String?,
    val legalShortText: String?,
    val mapImageUrl: String?,
    val mapUrl: String?,
    val status: String?,
    val redeemedAt: String?,
    val redeemerEmail: String?,
    val sharerEmail: String?,
    val additionalFields: MutableList<AdditionalField?>?,
    val printed: Boolean?,
    val timezone: String?,
    val createdAt: String?,
    val priceType: String?,
    val ticketType: String?
) : Parcelable

/** A ticketing account the user linked (FragmentTicketAuth). */
@Parcelize
data class TicketAuth(
    val id: Int?,
    val userEmail: UserLinkedTicketEmail?,
    val ticketIntegration: TicketIntegration?,
    val accessToken: String?,
    val refreshToken: String?,
    val expireAt: String?,
    val clientEmail: String?,
    val clientId: String?
) : Parcelable
