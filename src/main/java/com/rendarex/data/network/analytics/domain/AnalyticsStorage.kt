/*
 * Gives callers a way to list, delete and save pending analytics events without using the storage
 * data source directly.
 */
package com.rendarex.data.network.analytics.domain

import com.rendarex.data.network.analytics.data.database.Entity.PendingAnalyticsEvent
import com.rendarex.data.network.analytics.data.datasource.AnalyticsStorageDataSource
import com.rendarex.data.network.analytics.data.model.AnalyticEventWrapper

class AnalyticsStorage(private val dataSource: AnalyticsStorageDataSource) {
    fun getAll(): List<PendingAnalyticsEvent> = dataSource.getAll()

    fun remove(event: PendingAnalyticsEvent) = dataSource.remove(event)

    /**
     * Takes the wrapper type, while getAll and remove work with the stored entity type.
     */
    fun save(event: AnalyticEventWrapper) = dataSource.save(event)
}
