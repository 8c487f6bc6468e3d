/*
 * Extension properties convert between `TicketAdditionalField` and `AdditionalField` by copying
 * `name` and `value`. Each read of either property constructs a new object.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.network.access.data.model.AdditionalField

val TicketAdditionalField.toAdditionalField: AdditionalField
    get() = AdditionalField(name, value)

val AdditionalField.toTicketAdditionalField: TicketAdditionalField
    get() = TicketAdditionalField(name, value)
