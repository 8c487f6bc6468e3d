/*
 * Names the user actions an event can carry; Gson maps each constant to the same lowercase string
 * that its action property holds.
 */
package com.rendarex.data.client.model.event

import com.google.gson.annotations.SerializedName

enum class EventAction (val action: String) {
    @SerializedName("interested")
    INTERESTED("interested"),
    @SerializedName("schedule")
    SCHEDULE("schedule"),
    @SerializedName("going")
    GOING("going")
}
