/*
 * Converts a schedule entry into the general Event model, filling the fields a schedule entry
 * lacks with nulls or empty lists.
 */
package com.rendarex.data.util.model

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.ScheduleEvent

val ScheduleEvent.asEvent: Event
    get() {
        // The arguments are positional, so they must follow the order of Event's constructor. Null
        // artists or socialMedia become empty lists.
        return Event(
            id,
            title,
            category,
            description,
            imageUrl,
            null,
            shareUrl,
            dates,
            venues,
            null,
            emptyList(),
            artists ?: emptyList(),
            socialMedia ?: emptyList(),
            userActionList,
            stage,
            null,
            isFavourite
        )
    }
