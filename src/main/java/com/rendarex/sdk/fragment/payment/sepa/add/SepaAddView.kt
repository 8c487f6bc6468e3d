/*
 * Callbacks SepaAddPresenter uses to report loading, messages, charge success and closing.
 */
package com.rendarex.sdk.fragment.payment.sepa.add

import com.rendarex.common.util.mvp.MvpView

interface SepaAddView : MvpView {

    fun finishActivity()
    fun presentDismissLoading()
    fun presentChargeSuccess()
    fun presentMessage(message: String?)
}
