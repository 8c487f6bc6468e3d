/*
 * Derives display values for the ticket purchasing models. Each reads the first element of a list
 * (items, tickets, sections or categories) or the user-language translation. It falls back to
 * EMPTY or 0 when the list, element or field is missing, while date and firstSectionId stay
 * nullable instead.
 */
package com.rendarex.data.util

import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrder
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProduct
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductCategory
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductTariff
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPReservedTicket

/**
 * Only the first item's session date is read, so the dates of any later items are ignored.
 */
val NTPProduct.date: String?
get() = this.items?.firstOrNull()?.sessionDate

val NTPProduct.image: String
get() = this.items?.firstOrNull()?.imageUrl ?: EMPTY

val NTPOrder.section: String
get() = ticketList?.firstOrNull()?.section ?: EMPTY

val NTPOrder.ticketTitle: String
get() = ticketList?.firstOrNull()?.title ?: EMPTY

/**
 * An order with no tickets also gives 0, so it cannot be told apart from a ticket whose id is 0.
 */
val NTPOrder.ticketId: Int
get() = ticketList?.firstOrNull()?.id ?: 0

val NTPReservedTicket.tariffTitle: String
get() = ntpProductTariff?.translationForUserLanguage?.title ?: EMPTY

val NTPProductCategory.title: String
get() = translationForUserLanguage?.title ?: EMPTY

val NTPProductItem.title: String
get() = translationForUserLanguage?.title ?: EMPTY

val NTPProductItem.description: String
get() = translationForUserLanguage?.description ?: EMPTY

val NTPProductTariff.title: String
get() = translationForUserLanguage?.title ?: EMPTY

val NTPProductItem.firstSectionTitle: String
get() = ntpProductSections?.firstOrNull()?.translationForUserLanguage?.title ?: EMPTY

val NTPProductItem.firstSectionId: Int?
get() = ntpProductSections?.firstOrNull()?.id

val NTPProductItem.firstCategoryTitle: String
get() = ntpProductCategories?.firstOrNull()?.translationForUserLanguage?.title ?: EMPTY

val NTPProductItem.firstCategoryId: Int
get() = ntpProductCategories?.firstOrNull()?.id ?: 0
