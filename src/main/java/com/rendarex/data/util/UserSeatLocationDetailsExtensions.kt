/*
 * Gives seat location details a label from the user-language translation.
 */
package com.rendarex.data.util

import com.rendarex.data.client.model.seatLocation.UserSeatLocationDetails

val UserSeatLocationDetails.label: String
    get() {
       // An empty string is returned when no translation exists.
       return this.translationForUserLanguage?.label ?: ""
    }
