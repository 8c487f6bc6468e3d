/*
 * Wires the product chain from the GraphQL client up to the interactor. ApolloClient feeds
 * ProductDataSourceImpl, ProductRepository wraps the data source, ProductFeature wraps the
 * repository, and ProductInteractorImpl exposes the feature. The data source, repository and
 * feature are singletons shared by every interactor instance.
 */
package com.rendarex.data.di.module

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.rendarex.data.interactor.product.ProductInteractor
import com.rendarex.data.interactor.product.ProductInteractorImpl
import com.rendarex.data.network.sell.product.ProductFeature
import com.rendarex.data.network.sell.product.data.ProductDataSource
import com.rendarex.data.network.sell.product.data.ProductDataSourceImpl
import com.rendarex.data.network.sell.product.domain.ProductRepository
import com.rendarex.data.util.strings.DeviceStrings
import com.rendarex.data.util.strings.DeviceStringsWrapper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object ProductModule {

    /**
     * Supplies DeviceStrings; unscoped, so each consumer gets its own wrapper over the context.
     */
    @Provides
    fun provideDeviceStrings(
        context: Context
    ): DeviceStrings = DeviceStringsWrapper(context)

    @Provides
    @Singleton
    fun provideProductDataSource(
        apolloClient: ApolloClient
    ): ProductDataSource = ProductDataSourceImpl(apolloClient)

    /**
     * The return type is inferred as the concrete ProductFeature, and Dagger binds it under that
     * class.
     */
    @Provides
    @Singleton
    fun provideProductFeature(
        productRepo: ProductRepository
    ) = ProductFeature(productRepo)

    @Provides
    fun provideProductInteractor(
        productFeature: ProductFeature
    ): ProductInteractor = ProductInteractorImpl(productFeature)

    /**
     * The return type is inferred as the concrete ProductRepository, which is the type the feature
     * provider above asks for.
     */
    @Provides
    @Singleton
    fun provideProductRepository(
        dataSource: ProductDataSource
    ) = ProductRepository(dataSource)

}
