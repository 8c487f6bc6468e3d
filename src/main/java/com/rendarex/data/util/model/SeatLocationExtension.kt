/*
 * Converts seat-location data between client models and database entities, and formats seat
 * locations as display text. The list properties convert each element through the matching
 * single-item property.
 */
package com.rendarex.data.util.model

import com.rendarex.data.client.model.seatLocation.UserSeatLocation
import com.rendarex.data.client.model.seatLocation.UserSeatLocationDetails
import com.rendarex.data.database.seatLocation.model.UserSeatLocationDetailsEntity
import com.rendarex.data.database.seatLocation.model.UserSeatLocationEntity
import com.rendarex.data.util.label

/**
 * The item list is converted element by element; the expiration date and form id are copied
 * unchanged.
 */
internal val UserSeatLocation.asEntity
    get() = UserSeatLocationEntity(
        expirationDate = expirationDate,
        formId = formId,
        userLocationItemList = userLocationItemList.asSeatLocationEntityList
    )

internal val UserSeatLocationEntity.asModel
    get() = UserSeatLocation(
        expirationDate = expirationDate,
        formId = formId,
        userLocationItemList = userLocationItemList.asModels
    )

internal val List<UserSeatLocationDetailsEntity>.asModels: List<UserSeatLocationDetails>
    get() {
        return map {
            it.asModel
        }
    }

internal val List<UserSeatLocationDetails>.asSeatLocationEntityList: List<UserSeatLocationDetailsEntity>
    get() {
        return map {
            it.asEntity
        }
    }

internal val UserSeatLocationDetailsEntity.asModel: UserSeatLocationDetails
    get() {
        // Arguments are positional, so their order must match the UserSeatLocationDetails
        // constructor.
        return UserSeatLocationDetails(
            name,
            translations,
            detail,
        )
    }

internal val UserSeatLocationDetails.asEntity: UserSeatLocationDetailsEntity
    get() {
        return UserSeatLocationDetailsEntity(
            name = name,
            translations = translations,
            detail = detail,
        )
    }

/**
 * A null map gives null and an empty map gives an empty string; entries keep insertion order, so
 * {row=5, seat=12} gives "Row 5" and "Seat 12" on separate lines.
 */
fun LinkedHashMap<String, String>?.getSeatLocationString(): String? {
    return this?.map {
        val label = it.key.replaceFirstChar { char -> char.uppercase() }
        "${label} ${it.value}"
    }?.joinToString(separator = NEW_LINE)
}

/**
 * Each item becomes its label with the first character uppercased, a space and its detail; an
 * empty item list yields an empty string.
 */
fun UserSeatLocation.toStringWithInterpunct(interpunct: String): String {
    return userLocationItemList.joinToString(
        separator = interpunct,
        transform = {
            it.label.replaceFirstChar { char -> char.uppercase() } + " ${it.detail}"
        }
    )
}

const val NEW_LINE = "\n"
