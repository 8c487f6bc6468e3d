/*
 * Converts a network Currency to CurrencyEntity, replacing null fields with 0 or an empty string.
 */
package com.rendarex.data.database.ticket.model

import com.rendarex.data.network.access.data.model.Currency

val Currency.asCurrencyEntity: CurrencyEntity
    get() {
        return CurrencyEntity(
            id ?: 0,
            title ?: "",
            isoCode ?: "",
            sign ?: ""
        )
    }
