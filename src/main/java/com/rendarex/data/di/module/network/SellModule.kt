/*
 * Tells Dagger how to build the four sell repositories, each one wrapping a single data source
 * passed in by the graph.
 */
package com.rendarex.data.di.module.network

import com.rendarex.data.network.sell.basket.data.BasketDataSourceImpl
import com.rendarex.data.network.sell.basket.domain.BasketRepository
import com.rendarex.data.network.sell.fulfilmentpoint.data.FulfilmentPointDataSourceImpl
import com.rendarex.data.network.sell.fulfilmentpoint.domain.FulfilmentPointRepository
import com.rendarex.data.network.sell.order.data.datasource.OrderBackendDataSource
import com.rendarex.data.network.sell.order.domain.OrderRepository
import com.rendarex.data.network.sell.payment.data.PaymentDataSourceImpl
import com.rendarex.data.network.sell.payment.domain.PaymentRepository
import dagger.Module
import dagger.Provides

@Module
object SellModule {

    /**
     * The payment, basket and fulfilment point providers ask for concrete Impl data source
     * classes, so Dagger has to be able to construct each of those classes directly.
     */
    @Provides
    fun paymentRepository(
        dataSource: PaymentDataSourceImpl
    ): PaymentRepository =
        PaymentRepository(dataSource)

    @Provides
    fun basketRepository(
        dataSource: BasketDataSourceImpl
    ): BasketRepository =
        BasketRepository(dataSource)

    @Provides
    fun fulfilmentPointRepository(
        dataSource: FulfilmentPointDataSourceImpl
    ): FulfilmentPointRepository =
        FulfilmentPointRepository(dataSource)

    /**
     * Unlike the other three, the order repository is given an OrderBackendDataSource rather than
     * an Impl class.
     */
    @Provides
    fun orderRepository(
        dataSource: OrderBackendDataSource
    ): OrderRepository = OrderRepository(dataSource)
}
