package com.rendarex.sdk.fragment.eventDetail

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.common.util.mvp.MvpView

/** Hands the bound view to [block], and does nothing once the view is gone. */
internal inline fun <T : MvpView> MvpPresenter<T>.ifViewAttached(block: (T) -> Unit) {
    if (isViewAttached) view?.let(block)
}
