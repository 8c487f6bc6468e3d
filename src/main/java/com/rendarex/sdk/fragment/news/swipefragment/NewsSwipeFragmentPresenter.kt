/*
 * Fetches news articles through the interactor on an IO thread and hands results to the attached
 * view on the Android main thread. It loads either one article by id or the article before or
 * after a given one. Each request shows the progress screen when it is subscribed. Any failure
 * goes through one shared error handler. Every subscription is added to the composite disposable.
 */
package com.rendarex.sdk.fragment.news.swipefragment

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.interactor.news.NewsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NewsSwipeFragmentPresenter@Inject constructor(private val newsInteractor: NewsInteractor) :
    MvpPresenter<NewsSwipeFragmentView>() {

    /**
     * Returns without requesting when no view is attached. On success the view loads the article's
     * URL and logs its id and title for analytics.
     */
    fun getNewsForId(id: Int) {
        if (!isViewAttached) return

        newsInteractor.getNewsById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { if (isViewAttached) view.showProgressScreen() }
                .subscribeBy(onError = { onError() },
                        onSuccess = {
                            view.loadUrl(it.url)
                            view.logAnalytics(it.id, it.title)
                        })
                .disposedBy(compositeDisposable)
    }

    /**
     * Shared by all three requests. It hides the progress screen as well as showing the error, and
     * checks attachment because errors arrive asynchronously, after the view may have detached.
     */
    private fun onError() {
        if (isViewAttached) {
            view.showError()
            view.hideProgressScreen()
        }
    }

    fun isNewsAnimViewed(): Boolean {
        return newsInteractor.isNewsAnimViewed()
    }

    fun setNewsAnimViewed() {
        newsInteractor.setNewsAnimViewed()
    }

    /**
     * Asks the interactor for the article before newsId. The view receives both the URL and the id
     * of the result.
     */
    fun swipeToPreviousArticle(newsId: Int) {
        if (!isViewAttached) return

        newsInteractor.getPreviousArticle(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (isViewAttached) view.showProgressScreen()
                }
                .subscribeBy(
                        onError = { onError() },
                        onSuccess = {
                            if (isViewAttached) {
                                view.showAdjacentArticle(it.url, it.id)
                            }
                        }
                )
                .disposedBy(compositeDisposable)
    }

    /**
     * Same flow as swipeToPreviousArticle, but for the article after newsId.
     */
    fun swipeToNextArticle(newsId: Int) {
        if (!isViewAttached) return

        newsInteractor.getNextNewsArticle(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (isViewAttached) view.showProgressScreen()
                }
                .subscribeBy(
                        onError = { onError() },
                        onSuccess = {
                            if (isViewAttached) {
                                view.showAdjacentArticle(it.url, it.id)
                            }
                        }
                )
                .disposedBy(compositeDisposable)
    }

}
