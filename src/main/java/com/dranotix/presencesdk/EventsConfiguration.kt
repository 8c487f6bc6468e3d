/*
 * Holds a context and an events listener, built only through the chained Builder. build passes the
 * builder's values as they stand, so any field left unset is null.
 */
package com.dranotix.presencesdk

import android.content.Context

class EventsConfiguration private constructor(var context: Context?, var eventsListener: EventsListener?) {

    data class Builder(var mContext: Context? = null,
                       var mEventsListener: EventsListener? = null) {

        fun context(context: Context) = apply { this.mContext = context }
        fun eventsListener(eventsListener: EventsListener) = apply { this.mEventsListener = eventsListener }
        fun build() = EventsConfiguration(mContext, mEventsListener)
    }
}
