/*
 * Holds a customer's reference number and the optional parts of their display name.
 */
package com.dranotix.presencesdk.event_tickets

import java.util.Locale

data class TMXCustomerData(
        val customerReferenceNumber: String?,
        val customerDisplayName: CustomerDisplayName?
) {
    data class CustomerDisplayName(val title: String?, val name: String?, val surname: String?) {
        /**
         * Upper-cases each part, and the space is always added. For example, title "dr", name
         * "lee" and a null surname give "DR. LEE " with a trailing space.
         */
        val displayName: String get() = StringBuilder()
                .append(title?.let { if (it.isBlank()) "" else "${it.uppercase(Locale.getDefault())}. " } ?: "")
                .append(name?.uppercase(Locale.getDefault()) ?: "")
                .append(' ')
                .append(surname?.uppercase(Locale.getDefault()) ?: "")
                .toString()
    }
}
