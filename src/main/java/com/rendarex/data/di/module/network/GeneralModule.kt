/*
 * Binds the device network data source interface to its implementation, handing that
 * implementation the injected ApolloClient.
 */
package com.rendarex.data.di.module.network

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.general.data.DeviceNetworkDataSource
import com.rendarex.data.network.general.data.DeviceNetworkDataSourceImpl
import com.rendarex.data.network.general.data.PhysicalDeviceInfo
import dagger.Module
import dagger.Provides

@Module
object GeneralModule {

    /**
     * PhysicalDeviceInfo is constructed inline from the Context and the same ConfigurationStorage,
     * so it is a separate object from the PhysicalDeviceInfo that Dagger injects into General.
     */
    @Provides
    fun deviceRepositoryNetworkDataSource(
        apolloClient: ApolloClient,
        context: Context,
        configurationStorage: ConfigurationStorage
    ): DeviceNetworkDataSource =
        DeviceNetworkDataSourceImpl(apolloClient, PhysicalDeviceInfo(context, configurationStorage), configurationStorage)
}
