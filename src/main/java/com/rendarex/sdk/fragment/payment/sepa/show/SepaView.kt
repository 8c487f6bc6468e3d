/*
 * Callbacks through which SepaPresenter drives the SEPA list screen: loading, selection, deletion,
 * charge results and the switch to the add screen.
 */
package com.rendarex.sdk.fragment.payment.sepa.show

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource

interface SepaView : MvpView {
    fun presentDismissLoading()
    fun presentOperationFailed()
    fun presentChargeSuccess()
    fun presentCardDeleted(position: Int)
    fun addItem(sourceStripe: StripePaymentSource)
    fun setDefaultPosition(position: Int)
    fun presentAddScreen()
}
