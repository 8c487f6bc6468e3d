/*
 * Callbacks a news list screen implements so its presenter can add articles, show or hide a
 * loading row and end paging.
 */
package com.rendarex.sdk.fragment.news

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.model.news.News

interface NewsArticlesView : MvpView {
    fun addNewsArticle(news: News)
    fun addProgressSpinner()
    fun removeProgressSpinner()
    fun finishLoading()
}
