/*
 * Callbacks the presenter uses to deliver a loaded gallery or report that loading failed.
 */
package com.rendarex.sdk.activity.leopard

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.FullscreenGallery

interface LeopardView : MvpView {
    fun show(fullscreenGallery: FullscreenGallery)
    fun onError()
}
