/*
 * Stored seat-location answers for one form; formId also builds the preferences key.
 */
package com.rendarex.data.database.seatLocation.model

import java.util.Date

data class UserSeatLocationEntity(
    val expirationDate: Date?,
    val formId: Int,
    val userLocationItemList: List<UserSeatLocationDetailsEntity>
)
