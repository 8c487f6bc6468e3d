/*
 * Serves news by choosing per call between network and cache, logging failures, and turning list
 * responses into streams of single articles. Paging state is kept in currentPage, which is shared
 * by every call to getPaginatedNewsArticles. Previous or next lookups and the animation flag go
 * straight to the repository.
 */
package com.rendarex.data.interactor.news

import com.rendarex.data.client.model.v2.response.NewsListResponse
import com.rendarex.data.model.news.News
import com.rendarex.data.repository.news.NewsItemRepository
import com.rendarex.data.util.NetworkUtil
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import timber.log.Timber

class NewsInteractorImpl @Inject constructor(
    private val networkUtil: NetworkUtil,
    private val newsItemRepository: NewsItemRepository
) : NewsInteractor {

    /**
     * Starts at 1 and is never reset here. It advances only when a page response arrives, so two
     * calls made before the first returns request the same page.
     */
    private var currentPage = 1
    companion object {
        private const val PAGE_SIZE = 10
    }

    // Each call tries the network first and falls back to the cache on error; offline it reads the cache only
    override fun getFeaturedNews(newsId: Int, params: MutableMap<String, String>): Single<News> {
        // Connectivity is checked when this method is called, not when the Single is subscribed.
        return if (networkUtil.isNetworkAvailable()) {
            newsItemRepository.getNetworkNewsById(newsId, params)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(
                    newsItemRepository.getCacheNewsById(newsId, params)
                        .onErrorResumeNext(Function<Throwable, Single<News>> { Single.error(it) })
                )
        } else {
            newsItemRepository.getCacheNewsById(newsId, params)
                .doOnError { Timber.e(it) }
        }
    }

    override fun getFeedNewsArticles(params: MutableMap<String, String>): Flowable<News> {
        return (if (networkUtil.isNetworkAvailable()) {
            newsItemRepository.getNetworkNews(params)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(
                    newsItemRepository.getCachedNews(params)
                        .onErrorResumeNext(Function<Throwable, Single<NewsListResponse>> { Single.error(it) })
                )
        } else {
            newsItemRepository.getCachedNews(params)
                .doOnError { Timber.e(it) }
        }).flatMapPublisher { Flowable.fromIterable(it.newsArticleList) }
    }

    override fun getNewsById(newsId: Int): Single<News> {
        return if (networkUtil.isNetworkAvailable()) {
            newsItemRepository.getNetworkNewsById(newsId)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(
                    newsItemRepository.getCacheNewsById(newsId)
                        .onErrorResumeNext(Function<Throwable, Single<News>> { Single.error(it) })
                )
        } else {
            newsItemRepository.getCacheNewsById(newsId)
                .doOnError { Timber.e(it) }
        }
    }

    override fun getPreviousArticle(newsId: Int): Single<News> {
        return newsItemRepository.getPreviousNewsArticle(newsId)
    }

    override fun getNextNewsArticle(newsId: Int): Single<News> {
        return newsItemRepository.getNextNewsArticle(newsId)
    }

    override fun getPaginatedNewsArticles(): Flowable<News> {
        return (if (networkUtil.isNetworkAvailable()) {
            // The page number is read at call time, so the network request and its cache fallback
            // ask for the same page.
            newsItemRepository.getNetworkNewsWithPagination(
                currentPage, PAGE_SIZE
            )
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(
                    newsItemRepository.getCachedNewsWithPagination(
                        currentPage, PAGE_SIZE
                    )
                        .onErrorResumeNext(Function<Throwable, Single<NewsListResponse>> { Single.error(it) })
                )
        } else {
            newsItemRepository.getCachedNewsWithPagination(
                currentPage, PAGE_SIZE
            )
                .doOnError { Timber.e(it) }
        }).flatMapPublisher {
            // Runs once per received page, from network or cache, even if it is empty. For
            // example, after page 1 arrives the next call asks for page 2 with 10 items.
            currentPage++
            Flowable.fromIterable(it.newsArticleList)
        }
    }

    /**
     * Both flag methods delegate to the repository, which owns where the flag is stored.
     */
    override fun isNewsAnimViewed() = newsItemRepository.isNewsAnimViewed()

    override fun setNewsAnimViewed() = newsItemRepository.setNewsAnimViewed()
}
