/*
 * Room database holding the single pending analytics events table at schema version 1. build opens
 * the named file through Room, and dataSource hands out the DAO that reads and writes the rows.
 * Without exportSchema, no schema file is written for this version.
 */
package com.rendarex.data.network.analytics.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.rendarex.data.network.analytics.data.database.Entity.PendingAnalyticsEvent
import com.rendarex.data.network.analytics.data.datasource.AnalyticsStorageDataSource

/** Analytics events waiting to be sent (Room; its _Impl is written by hand). */
@Database(entities = [PendingAnalyticsEvent::class], version = 1, exportSchema = false)
abstract class PendingAnalyticEventsDatabase : RoomDatabase() {

    abstract fun dataSource(): AnalyticsStorageDataSource

    companion object {
        const val NAME = "pending_analytic_events.db"

        /**
         * No migrations or fallback are set, so a schema change that raises the version needs a
         * migration added here, or opening the file fails.
         */
        fun build(context: Context): PendingAnalyticEventsDatabase =
            Room.databaseBuilder(context, PendingAnalyticEventsDatabase::class.java, NAME)
                .build()
    }
}
