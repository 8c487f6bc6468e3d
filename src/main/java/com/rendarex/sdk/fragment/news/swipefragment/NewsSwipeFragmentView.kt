/*
 * Callbacks the swipe news presenter drives: progress, errors, loading an article URL, analytics
 * and showing a neighbouring article.
 */
package com.rendarex.sdk.fragment.news.swipefragment

import com.rendarex.common.util.mvp.MvpView

interface NewsSwipeFragmentView : MvpView{
    fun showProgressScreen()

    fun hideProgressScreen()

    fun showError()

    fun loadUrl(url: String)

    fun logAnalytics(articleId: Int, newsTitle: String?)
    fun showAdjacentArticle(url: String, id: Int)
}
