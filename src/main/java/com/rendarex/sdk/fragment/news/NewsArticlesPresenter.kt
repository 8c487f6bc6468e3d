/*
 * Loads one page of news on each loadNextArticles call and drives NewsArticlesView with the
 * result. The request runs on the io scheduler and reports back on the main thread. Every view
 * call is guarded by isViewAttached, because results can arrive after the view has been unbound.
 * No page index is passed from here.
 */
package com.rendarex.sdk.fragment.news

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.interactor.news.NewsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class NewsArticlesPresenter @Inject constructor(private val newsInteractor: NewsInteractor) : MvpPresenter<NewsArticlesView>() {

    fun loadNextArticles() {

        // Counts articles from this call only. A count of zero at completion makes the view stop
        // paging.
        var articles = 0

        addSubscription(newsInteractor.getPaginatedNewsArticles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (isViewAttached()) view.addProgressSpinner()
                }
                .subscribe({ news ->

                    articles++

                    if (isViewAttached()) {
                        view.addNewsArticle(news)
                    }
                }, { throwable ->
                    Timber.e(throwable.localizedMessage)
                    // An error removes the spinner but does not call finishLoading, so a later
                    // scroll can try again.
                    if (isViewAttached()) view.removeProgressSpinner()
                }, {
                    if (isViewAttached()) {
                        if (articles == 0) view.finishLoading()
                        view.removeProgressSpinner()
                    }
                }))
    }
}
