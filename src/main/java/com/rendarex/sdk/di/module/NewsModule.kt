/*
 * Supplies the two news presenters, each built around the graph's NewsInteractor. Neither binding
 * is scoped, so every injection constructs a new presenter.
 */
package com.rendarex.sdk.di.module

import com.rendarex.data.interactor.news.NewsInteractor
import com.rendarex.sdk.fragment.news.NewsArticlesPresenter
import com.rendarex.sdk.fragment.news.swipefragment.NewsSwipeFragmentPresenter
import dagger.Module
import dagger.Provides

@Module
object NewsModule {

    @JvmStatic
    @Provides
    fun provideNewsArticlePresenter(
        newsInteractor: NewsInteractor
    ): NewsArticlesPresenter {
        return NewsArticlesPresenter(newsInteractor)
    }

    /**
     * Separate from the articles presenter; the two share only the interactor binding.
     */
    @JvmStatic
    @Provides
    fun provideNewsSwipePresenter(
        newsInteractor: NewsInteractor
    ): NewsSwipeFragmentPresenter {
        return NewsSwipeFragmentPresenter(newsInteractor)
    }
}
