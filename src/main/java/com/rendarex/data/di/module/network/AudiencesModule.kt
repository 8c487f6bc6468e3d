/*
 * Provides AudiencesDataSource by wrapping the ApolloClient in AudiencesDataSourceImpl; the
 * provider is unscoped, so each injection gets a new instance.
 */
package com.rendarex.data.di.module.network

import com.apollographql.apollo3.ApolloClient
import com.rendarex.data.network.audiences.data.AudiencesDataSource
import com.rendarex.data.network.audiences.data.AudiencesDataSourceImpl

import dagger.Module
import dagger.Provides

@Module
object AudiencesModule {

    @Provides
    internal fun audiencesDataSource(apolloClient: ApolloClient): AudiencesDataSource =
        AudiencesDataSourceImpl(apolloClient)

}
