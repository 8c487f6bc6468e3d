/*
 * Loads one news item through NewsInteractor and turns the outcome into a ScreenState for the
 * activity to observe. fetchNewsById runs the request on the io scheduler and posts LoadingState
 * when subscribed, then posts the chosen result state on the main thread. The subscription stays
 * in compositeDisposable until onCleared clears it.
 */
package com.rendarex.sdk.activity.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.news.NewsInteractor
import com.rendarex.data.model.news.MediaType
import com.rendarex.data.model.news.News
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class NewsArticlesViewModel @Inject constructor(
    private val newsInteractor: NewsInteractor
) : ViewModel() {

    var screenState: MutableLiveData<ScreenState> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun fetchNewsById(
        newsId: Int
    ) {
        newsInteractor.getNewsById(newsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                screenState.value = ScreenState.LoadingState
            }
            .subscribe({ news ->

                when(news.media?.type) {
                    MediaType.VIDEO -> screenState.value = ScreenState.VideoPlayerState(news)
                    MediaType.EXTERNALVIDEO, MediaType.GALLERY -> screenState.value = ScreenState.WebViewState(news.url)
                    else -> screenState.value = ScreenState.NewsArticleState(news)
                }

            }, { error ->

                Timber.e(error)

                screenState.value = ScreenState.ErrorState(error.getBackendErrorMessage())

            })
            .addTo(compositeDisposable)
    }


    override fun onCleared() {
        super.onCleared()
        // Clearing drops any pending request so its result is not posted after the view model is
        // gone.
        compositeDisposable.clear()
    }

    sealed class ScreenState {
        class VideoPlayerState(val news: News) : ScreenState()
        class WebViewState(val url: String) : ScreenState()
        object LoadingState : ScreenState()
        class NewsArticleState(val news: News) : ScreenState()
        class ErrorState(val error: String) : ScreenState()
    }
}
