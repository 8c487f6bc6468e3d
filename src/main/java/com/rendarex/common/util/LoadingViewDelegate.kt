/*
 * Switches a screen between its content, empty and loading states by calling setVisible with true
 * on one of the three passed views and with false on the other two. Each show method first checks
 * that the views it needs were supplied.
 */
package com.rendarex.common.util

import android.view.View
import androidx.annotation.VisibleForTesting
import com.rendarex.common.util.mvp.LoadingMvpView
import com.rendarex.common.view.EmptyView

/**
 * Class is responsible for showing correct views related to entering empty, loading and content
 * view lifecycle states. Programmer is responsible for passing the views that should be handled.
 */
class LoadingViewDelegate(
        @VisibleForTesting val contentView: View?,
        @VisibleForTesting val emptyView: EmptyView?,
        @VisibleForTesting val loadingView: View?
) : LoadingMvpView {

    /**
     * Throws NullPointerException at once when a needed view is missing. Only showLoadingView
     * requires the loading view, so a screen without one can still switch between content and
     * empty.
     */
    private fun checkViews(isLoadingRequired: Boolean) {
        emptyView ?: throw NullPointerException("You need to pass an EmptyView")
        contentView ?: throw NullPointerException("You need to pass a content view")
        if (isLoadingRequired) {
            loadingView ?: throw NullPointerException("You need to pass a loading view")
        }
    }

    override fun showContentView() {
        checkViews(isLoadingRequired = false)
        // The safe calls matter for loadingView, which may be null here; a null loading view is
        // simply skipped.
        contentView?.setVisible(true)
        emptyView?.setVisible(false)
        loadingView?.setVisible(false)
    }

    override fun showEmptyView() {
        checkViews(isLoadingRequired = false)
        contentView?.setVisible(false)
        emptyView?.setVisible(true)
        loadingView?.setVisible(false)
    }

    override fun showLoadingView() {
        checkViews(isLoadingRequired = true)
        contentView?.setVisible(false)
        emptyView?.setVisible(false)
        loadingView?.setVisible(true)
    }
}
