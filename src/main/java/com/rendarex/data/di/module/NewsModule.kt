/*
 * Binds NewsInteractorImpl as NewsInteractor; the binding is unscoped, so each injection gets a
 * new instance.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.news.NewsInteractor
import com.rendarex.data.interactor.news.NewsInteractorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class NewsModule {
    @Binds
    abstract fun provideNewsInteractor(newsInteractor: NewsInteractorImpl): NewsInteractor
}
