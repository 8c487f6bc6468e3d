/*
 * Binds BasePaymentActionsImpl to BasePaymentActions, so injecting the interface yields the
 * implementation.
 */
package com.rendarex.sdk.di.module

import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.sdk.fragment.payment.base.BasePaymentActionsImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PaymentModule {
    /**
     * BasePaymentActionsImpl must itself be bindable.
     */
    @Binds
    abstract fun provideBasePaymentActions(
        basePaymentActionsImpl: BasePaymentActionsImpl,
    ): BasePaymentActions
}
