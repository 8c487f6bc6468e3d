/*
 * Assembles the Stripe payment stack as singletons. The Stripe client is created after
 * PaymentConfiguration is initialised with a key from string resources, and StripeLibraryManager
 * wraps that client. StripeInteractor wraps StripeRepository with DeviceStrings, and StripeManager
 * combines these with Preferences, OrderInteractor and BasketManager. DefaultPaymentManager sits
 * on top with remote config and Context, so injecting it pulls in the whole chain.
 */
package com.rendarex.data.di.module

import android.content.Context

import com.rendarex.data.R
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.basket.BasketManager
import com.rendarex.data.interactor.order.OrderInteractor
import com.rendarex.data.interactor.payment.StripeInteractor
import com.rendarex.data.interactor.payment.StripeInteractorImpl
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManagerImpl
import com.rendarex.data.manager.payment.stripe.StripeLibraryManager
import com.rendarex.data.manager.payment.stripe.StripeLibraryManagerImpl
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.data.manager.payment.stripe.StripeManagerImpl
import com.rendarex.data.repository.payment.StripeRepository
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.strings.DeviceStrings
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object PaymentModule {

    @Provides
    @Singleton
    @JvmStatic
    fun providePaymentManager(
        remoteConfig: RemoteConfig,
        context: Context, stripeManager: StripeManager
    ): DefaultPaymentManager {
        return DefaultPaymentManagerImpl(remoteConfig, context, stripeManager)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideStripe(context: Context): Stripe {
        // getInstance reads back the configuration that init stores, so init must run first.
        // Because the provider is @Singleton, this setup runs once per component.
        PaymentConfiguration.init(context, context.getString(R.string.Stripe_AppKey))
        val config = PaymentConfiguration.getInstance(context)
        return Stripe(context, config.publishableKey)
    }

    /**
     * Scoped as a singleton, so StripeManager and any other consumer share one interactor over
     * StripeRepository.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideStripeInteractor(
        stripeRepository: StripeRepository,
        deviceStrings: DeviceStrings
    ): StripeInteractor {
        return StripeInteractorImpl(stripeRepository, deviceStrings)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideStripeLibraryManager(
        stripe: Stripe
    ): StripeLibraryManager {
        return StripeLibraryManagerImpl(stripe = stripe)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideStripeManager(
        stripeInteractor: StripeInteractor, preferences: Preferences,
        stripeLibraryManager: StripeLibraryManager, orderInteractor: OrderInteractor,
        basketManager: BasketManager
    ): StripeManager {
        // Named arguments tie each of the five dependencies to the matching constructor parameter,
        // which keeps this call correct if the parameters are reordered.
        return StripeManagerImpl(
            stripeInteractor = stripeInteractor, preferences = preferences,
            stripeLibraryManager = stripeLibraryManager,
            orderInteractor = orderInteractor, basketManager = basketManager
        )
    }
}
