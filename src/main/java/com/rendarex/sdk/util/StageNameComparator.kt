/*
 * Orders event lists by the first event's category, with null treated as empty; lists must be
 * non-empty.
 */
package com.rendarex.sdk.util

import com.rendarex.data.client.model.event.Event

class StageNameComparator: Comparator<List<Event>> {
    override fun compare(
        o1: List<Event>,
        o2: List<Event>
    ): Int {
        return (o1[0].category ?: "").compareTo(o2[0].category ?: "")
    }
}
