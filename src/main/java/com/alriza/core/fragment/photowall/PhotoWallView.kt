package com.alriza.core.fragment.photowall

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.Photo

/**
 * Callbacks the presenter uses to fill and clear the photo list, set the paging flags and switch
 * between spinner, content and empty states.
 */
interface PhotoWallView : MvpView {
    fun clear()

    fun isLastPage()

    fun isLoading(isLoading: Boolean)

    fun showContentView()

    fun showEmptyView()

    fun showLoadingView()

    fun updateList(livePhotos: List<Photo>)
}
