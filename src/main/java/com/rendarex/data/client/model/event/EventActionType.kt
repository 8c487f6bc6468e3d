/*
 * Lists action kinds with string forms; without @SerializedName, Gson reads these by constant
 * name.
 */
package com.rendarex.data.client.model.event

enum class EventActionType (val actionType: String) {
    MANUAL("manual"),
    E_TICKET("e-ticket"),
    PAPER_TICKET("paper-ticket")
}
