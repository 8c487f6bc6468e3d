/*
 * Reads news articles through RendaRexApiServiceV3 and keeps a single news-animation flag in
 * Preferences. Single-article, full-list and paged-list reads come in pairs that make the same
 * service call. The members of each pair differ only in whether they pass CacheMode.CACHE_ONLY or
 * CacheMode.FORCE_NETWORK. Next and previous navigation pass no cache mode. Extra query params
 * default to an empty map.
 */
package com.rendarex.data.repository.news

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.response.NewsListResponse
import com.rendarex.data.helper.Preferences
import com.rendarex.data.model.news.News
import io.reactivex.Single
import javax.inject.Inject

class NewsItemRepository @Inject constructor(private val rendaRexApiServiceV3: RendaRexApiServiceV3,
                                        private val preferences: Preferences
) {

    /**
     * Here the cache mode is the first positional argument, while the list calls pass it by name
     * after params.
     */
    fun getCacheNewsById(newsId: Int, params: Map<String, String> = emptyMap()): Single<News> =
            rendaRexApiServiceV3.getNewsById(CacheMode.CACHE_ONLY, newsId, params)

    fun getCachedNews(params: Map<String, String> = emptyMap()): Single<NewsListResponse> =
            rendaRexApiServiceV3.getAllNewsArticles(params = params, cacheMode = CacheMode.CACHE_ONLY)

    /**
     * currentPage and pageSize go to the service as given; no range check or page arithmetic
     * happens here.
     */
    fun getCachedNewsWithPagination(currentPage: Int, pageSize: Int, params: Map<String, String> = emptyMap()): Single<NewsListResponse> =
            rendaRexApiServiceV3.getAllNewsArticlesWithPagination(currentPage, pageSize, params = params, cacheMode = CacheMode.CACHE_ONLY)

    fun getNetworkNews(params: Map<String, String> = emptyMap()): Single<NewsListResponse> =
            rendaRexApiServiceV3.getAllNewsArticles(params = params, cacheMode = CacheMode.FORCE_NETWORK)

    fun getNetworkNewsById(newsId: Int, params: Map<String, String> = emptyMap()): Single<News> =
            rendaRexApiServiceV3.getNewsById(CacheMode.FORCE_NETWORK, newsId, params)

    fun getNetworkNewsWithPagination(currentPage: Int, pageSize: Int, params: Map<String, String> = emptyMap()): Single<NewsListResponse> =
            rendaRexApiServiceV3.getAllNewsArticlesWithPagination(currentPage, pageSize, params = params, cacheMode = CacheMode.FORCE_NETWORK)

    /**
     * Only the id is sent; the service decides which article is the neighbour.
     */
    fun getNextNewsArticle(newsId: Int): Single<News> =
            rendaRexApiServiceV3.getNextNewsArticle(newsId)

    fun getPreviousNewsArticle(newsId: Int): Single<News> =
            rendaRexApiServiceV3.getPreviousArticle(newsId)

    /**
     * Both animation methods delegate to Preferences, which holds the viewed state. The setter
     * takes no argument, so this repository can mark the animation as viewed but never clear it.
     */
    fun isNewsAnimViewed() = preferences.isNewsAnimViewed()

    fun setNewsAnimViewed() {
        preferences.setNewsAnimViewed()
    }
}
