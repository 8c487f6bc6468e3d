/*
 * Supplies analytics through Dagger. The context yields one pending-events database per module
 * instance, and its data source backs the AnalyticsStorage. That storage, together with the
 * ApolloClient, builds the RltBackendAnalyticsEngine that is returned as AnalyticsEngine.
 */
package com.rendarex.data.di.module.network

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.rendarex.data.network.analytics.data.database.PendingAnalyticEventsDatabase
import com.rendarex.data.network.analytics.domain.AnalyticsEngine
import com.rendarex.data.network.analytics.domain.AnalyticsStorage
import com.rendarex.data.network.analytics.domain.RltBackendAnalyticsEngine
import dagger.Module
import dagger.Provides

/**
 * The analytics engine and its pending-events database. The database is opened once per module.
 */
@Module
class AnalyticsModule {

    /**
     * Cached database, null until the first request and guarded by this module's monitor.
     */
    private var database: PendingAnalyticEventsDatabase? = null

    @Provides
    internal fun databaseInstance(context: Context): PendingAnalyticEventsDatabase =
        synchronized(this) {
            // The application context is preferred so that the database does not hold an Activity.
            // The lock keeps two concurrent first calls from building two databases.
            database ?: PendingAnalyticEventsDatabase.build(context.applicationContext ?: context).also { database = it }
        }

    @Provides
    internal fun provideAnalyticsStorage(database: PendingAnalyticEventsDatabase): AnalyticsStorage =
        AnalyticsStorage(database.dataSource())

    @Provides
    fun provideAnalyticsEngine(apolloClient: ApolloClient, analyticsStorage: AnalyticsStorage): AnalyticsEngine =
        RltBackendAnalyticsEngine(apolloClient, analyticsStorage)
}
