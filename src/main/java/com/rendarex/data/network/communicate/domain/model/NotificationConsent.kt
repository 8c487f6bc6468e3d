/*
 * One notification consent, with its sort position, status and optional localized names.
 */
package com.rendarex.data.network.communicate.domain.model

data class NotificationConsent(
    val id: String,
    val name: String,
    val sortId: Int,
    val status: ConsentStatus,
    val translations: List<Translation>?
) {
    companion object {
        /**
         * Builds a value with blank id and name, sortId 0, DISABLED status and null translations.
         */
        fun empty(): NotificationConsent {
            return NotificationConsent("", "", 0, ConsentStatus.DISABLED, null)
        }
    }
}
