/*
 * A reservation request where tariffId and quantity are non-null, and only quantity can be
 * reassigned.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

data class NTPTicketsToReserve(
    val categoryId: Int?,
    val sectionId: Int?,
    val tariffId: Int,
    var quantity: Int
)
