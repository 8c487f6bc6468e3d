/*
 * Holds a user's seat location entries for one form id, with an optional expiration date.
 */
package com.rendarex.data.client.model.seatLocation

import java.util.Date

data class UserSeatLocation(val expirationDate: Date?, val formId: Int, val userLocationItemList: List<UserSeatLocationDetails>)
