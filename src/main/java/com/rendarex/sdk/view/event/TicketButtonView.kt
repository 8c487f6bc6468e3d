/*
 * The contract the presenter drives: one click stream in, and two navigation actions out.
 */
package com.rendarex.sdk.view.event

import com.rendarex.common.util.mvp.MvpView

import io.reactivex.Observable

interface TicketButtonView : MvpView {
    fun displayTicketSelectionFragment()

    fun navigateToUrlOrDeeplink()

    fun onTicketButtonClicked(): Observable<Any>
}
