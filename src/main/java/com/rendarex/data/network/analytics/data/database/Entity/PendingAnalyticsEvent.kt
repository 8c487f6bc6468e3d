/*
 * Room row for an event waiting to be sent. @Embedded flattens the event's fields into columns of
 * the same table. An id of 0 means unassigned, and the DAO's insert turns it into NULL so SQLite
 * assigns the key.
 */
package com.rendarex.data.network.analytics.data.database.Entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.rendarex.data.network.analytics.data.model.AnalyticEventWrapper

/** An analytics event that could not be sent yet. */
@Entity(tableName = PendingAnalyticsEvent.TABLE_NAME)
data class PendingAnalyticsEvent(
    @Embedded val event: AnalyticEventWrapper,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
) {
    companion object {
        const val TABLE_NAME = "pending_analytics_events"
    }
}
