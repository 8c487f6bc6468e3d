/*
 * Lists the consent statuses, each paired with the raw string used to match incoming values.
 */
package com.rendarex.data.network.communicate.domain.model

enum class ConsentStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    DISABLED("DISABLED");

    companion object {
        /**
         * Returns null for an unmatched string, where valueOf would throw.
         */
        fun safeValueOf(rawValue: String): ConsentStatus? {
            return values().find { it.rawValue == rawValue }
        }
    }
}
