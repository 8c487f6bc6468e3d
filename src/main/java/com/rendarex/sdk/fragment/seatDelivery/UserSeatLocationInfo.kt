/*
 * Bundles a dynamic form, the user's saved answers and an optional ticket. It can also turn the
 * ticket into a new set of form answers. Each field whose auto-fill setting names a ticket
 * property gets that property's String value, read by reflection.
 */
package com.rendarex.sdk.fragment.seatDelivery

import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInput
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.client.model.v2.response.Ticket
import java.util.Date

data class UserSeatLocationInfo(
    val form: DynamicForm,
    val formData: DynamicFormUserInputResponse,
    val ticket: Ticket?
) {
    // Maps each form field key to the String value of the ticket property named by its auto-fill setting
    private fun getAutoFillValues(ticket: Ticket, form: DynamicForm): Map<String, String> {
        // Fields without auto-fill still get an entry here. If two fields share a key, toMap keeps
        // the last one.
        val autoFillMap = form.fields?.map { it.key to (it.autoFill?.field ?: "") }?.toMap() ?: mapOf()
        val fields = Ticket::class.java.declaredFields
        return autoFillMap.mapNotNull { config ->
            val field = fields.firstOrNull { it.name == config.value }
            // Declared fields may be private, so access is opened before get. Null or non-String
            // values fail the safe cast and are dropped.
            field?.isAccessible = true
            (field?.get(ticket) as? String)?.let { config.key to it }
        }.toMap()
    }

    /**
     * With no ticket, the result is a response with an empty input list, id -1 and three current
     * dates.
     */
    fun ticketAsFormData(): DynamicFormUserInputResponse =
        (ticket?.let { getAutoFillValues(ticket, form) } ?: mapOf()).map {
            DynamicFormUserInput(it.key, it.value)
        }.let { DynamicFormUserInputResponse(-1, it, Date(), Date(), Date()) }

}
