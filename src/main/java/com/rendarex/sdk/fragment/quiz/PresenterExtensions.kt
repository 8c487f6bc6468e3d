package com.rendarex.sdk.fragment.quiz

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.common.util.mvp.MvpView

/** Runs [block] on the bound view, and does nothing once the view is gone. */
internal inline fun <T : MvpView> MvpPresenter<T>.safeViewCall(block: T.() -> Unit) {
    if (isViewAttached) view?.block()
}
