package com.rendarex.sdk.di.component

import com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentFragment

import dagger.Subcomponent

/**
 * This subcomponent has no modules or scope and draws every binding from RendaRexComponent.
 */
@Subcomponent
interface PaymentComponent {

    fun inject(choosePaymentFragment: ChoosePaymentFragment)
}
