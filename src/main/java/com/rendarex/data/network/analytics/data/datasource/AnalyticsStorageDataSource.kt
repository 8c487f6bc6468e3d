/*
 * Room DAO for the pending events table. Rows are read in id order, deleted one at a time, and
 * inserted from a bare event through save. The SQL here is implemented by hand in
 * AnalyticsStorageDataSource_Impl, which must be kept in step with it.
 */
package com.rendarex.data.network.analytics.data.datasource

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.rendarex.data.network.analytics.data.database.Entity.PendingAnalyticsEvent
import com.rendarex.data.network.analytics.data.model.AnalyticEventWrapper

/** The pending analytics events table. */
@Dao
abstract class AnalyticsStorageDataSource {

    /**
     * Ascending id gives insertion order, because AUTOINCREMENT keys only grow.
     */
    @Query("SELECT * FROM " + PendingAnalyticsEvent.TABLE_NAME + " ORDER BY id")
    abstract fun getAll(): List<PendingAnalyticsEvent>

    @Delete
    abstract fun remove(event: PendingAnalyticsEvent)

    @Insert
    abstract fun insert(event: PendingAnalyticsEvent)

    /**
     * Wraps the event with id 0, so the database assigns the key.
     */
    fun save(event: AnalyticEventWrapper) = insert(PendingAnalyticsEvent(event))
}
