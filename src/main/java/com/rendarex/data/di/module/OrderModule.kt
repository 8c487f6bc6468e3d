/*
 * Constructs the order and display interactors by hand from their injected dependencies. Neither
 * provider is scoped, so each injection point gets a new interactor.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.display.DisplayInteractor
import com.rendarex.data.interactor.display.DisplayInteractorImpl
import com.rendarex.data.interactor.order.OrderInteractor
import com.rendarex.data.interactor.order.OrderInteractorImpl
import com.rendarex.data.network.sell.order.OrderFeature
import com.rendarex.data.repository.display.DisplayRepository
import com.rendarex.data.util.NetworkUtil

import dagger.Module
import dagger.Provides

@Module
class OrderModule {

    /**
     * This binding is unscoped, so the singleton StripeManager in PaymentModule holds the one
     * OrderInteractor created for it when the manager was built.
     */
    @Provides
    fun providesOrderInteractor(
        orderFeature: OrderFeature
    ): OrderInteractor = OrderInteractorImpl(orderFeature)


    @Provides
    fun provideDisplayInteractor(
        displayRepository: DisplayRepository,
        networkUtil: NetworkUtil
    ): DisplayInteractor = DisplayInteractorImpl(displayRepository, networkUtil)
}
