/*
 * Asks content for a web page of the given type. The callback's error and page are combined by
 * getData, and the resulting stream shows the page URL or the error message on the view, checking
 * attachment at delivery. The subscription goes to addSubscription.
 */
package com.rendarex.sdk.fragment.page

import com.rendarex.common.extensions.getData
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.network.content.Content
import com.garnora.type.WebPageType
import javax.inject.Inject

class PagePresenter @Inject constructor(
        private val content: Content
) : MvpPresenter<PageView>() {

    fun requestWebPage(webPageType: WebPageType){
        content.getWebPage(webPageType) { error, page ->
            val data = getData(error, page)
            val subscription = data?.subscribe(
                    {
                        if (isViewAttached) view.presentWebPage(it.url)
                    },
                    {
                        if (isViewAttached) view.showErrorMessage(it.localizedMessage)
                    }
            )
            addSubscription(subscription)
        }
    }

}
