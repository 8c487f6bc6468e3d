/*
 * Contract for news: feed and paged article streams, single articles by id or neighbour, and a
 * flag for whether the news animation was seen.
 */
package com.rendarex.data.interactor.news

import com.rendarex.data.model.news.News
import io.reactivex.Flowable
import io.reactivex.Single

interface NewsInteractor {
    /**
     * With the default empty map, no extra request parameters are passed.
     */
    fun getFeedNewsArticles(params: MutableMap<String, String> = hashMapOf()): Flowable<News>
    fun getPreviousArticle(newsId: Int): Single<News>
    fun getNextNewsArticle(newsId: Int): Single<News>
    fun getPaginatedNewsArticles(): Flowable<News>
    fun getFeaturedNews(newsId: Int, params: MutableMap<String, String> = hashMapOf()): Single<News>
    fun getNewsById(newsId: Int): Single<News>
    fun isNewsAnimViewed(): Boolean
    fun setNewsAnimViewed()
}
