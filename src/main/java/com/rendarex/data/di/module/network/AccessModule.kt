/*
 * Supplies AccessDataSource by wrapping the injected ApolloClient in AccessDataSourceImpl; the
 * provider has no scope, so each injection builds a new instance.
 */
package com.rendarex.data.di.module.network

import com.apollographql.apollo3.ApolloClient
import com.rendarex.data.network.access.data.AccessDataSource
import com.rendarex.data.network.access.data.AccessDataSourceImpl

import dagger.Module
import dagger.Provides

@Module
class AccessModule {

    @Provides
    fun accessDataSource(apolloClient: ApolloClient): AccessDataSource =
            AccessDataSourceImpl(apolloClient)
}
