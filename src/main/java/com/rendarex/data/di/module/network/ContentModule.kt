/*
 * Dagger bindings for the content data sources: each provider wraps the ApolloClient in the
 * matching implementation for screens, web pages or widgets. None of the providers is scoped, so
 * each injection builds a new instance.
 */
package com.rendarex.data.di.module.network

import com.apollographql.apollo3.ApolloClient
import com.rendarex.data.network.content.screen.data.datasource.ScreensDataSource
import com.rendarex.data.network.content.screen.data.datasource.ScreensDataSourceImpl
import com.rendarex.data.network.content.webPage.data.WebPageDataSource
import com.rendarex.data.network.content.webPage.data.WebPageDataSourceImpl
import com.rendarex.data.network.content.widgets.data.datasource.WidgetsDataSource
import com.rendarex.data.network.content.widgets.data.datasource.WidgetsDataSourceImpl
import dagger.Module
import dagger.Provides

/** The GraphQL data sources behind Content. */
@Module
object ContentModule {

    /**
     * Callers depend on the interface, so swapping an implementation changes only its provider.
     */
    @Provides
    fun screensDataSource(apolloClient: ApolloClient): ScreensDataSource = ScreensDataSourceImpl(apolloClient)

    @Provides
    fun webPageDataSource(apolloClient: ApolloClient): WebPageDataSource = WebPageDataSourceImpl(apolloClient)

    @Provides
    fun widgetDataSource(apolloClient: ApolloClient): WidgetsDataSource = WidgetsDataSourceImpl(apolloClient)
}
