/*
 * Provides a NewsArticlesPresenter by taking a NewsInteractor from its provider inside get() and
 * passing it to the static NewsModule.provideNewsArticlePresenter. No scope is declared, so each
 * get() goes back through the module.
 */
package com.rendarex.sdk.di.module;

import com.rendarex.data.interactor.news.NewsInteractor;
import com.rendarex.sdk.fragment.news.NewsArticlesPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideNewsArticlePresenterFactory implements Factory<NewsArticlesPresenter> {
  private final Provider<NewsInteractor> newsInteractorProvider;

  public NewsModule_ProvideNewsArticlePresenterFactory(
      Provider<NewsInteractor> newsInteractorProvider) {
    this.newsInteractorProvider = newsInteractorProvider;
  }

  @Override
  public NewsArticlesPresenter get() {
    // The interactor is fetched on every call, so whether presenters share one interactor depends
    // on how that provider is bound.
    return provideNewsArticlePresenter(newsInteractorProvider.get());
  }

  public static NewsModule_ProvideNewsArticlePresenterFactory create(
      Provider<NewsInteractor> newsInteractorProvider) {
    return new NewsModule_ProvideNewsArticlePresenterFactory(newsInteractorProvider);
  }

  public static NewsArticlesPresenter provideNewsArticlePresenter(NewsInteractor newsInteractor) {
    // A null presenter from NewsModule raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NewsModule.provideNewsArticlePresenter(newsInteractor));
  }
}
