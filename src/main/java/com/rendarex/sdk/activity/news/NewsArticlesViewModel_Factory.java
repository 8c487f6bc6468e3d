/*
 * Builds NewsArticlesViewModel objects from an injected NewsInteractor provider. get asks the
 * provider for an interactor and passes it to newInstance, which calls the constructor. create and
 * newInstance are static, so callers can make either the factory or a view model directly.
 */
package com.rendarex.sdk.activity.news;

import com.rendarex.data.interactor.news.NewsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsArticlesViewModel_Factory implements Factory<NewsArticlesViewModel> {
  private final Provider<NewsInteractor> newsInteractorProvider;

  public NewsArticlesViewModel_Factory(Provider<NewsInteractor> newsInteractorProvider) {
    this.newsInteractorProvider = newsInteractorProvider;
  }

  @Override
  public NewsArticlesViewModel get() {
    // Each call constructs a separate view model, because newInstance uses new every time.
    return newInstance(newsInteractorProvider.get());
  }

  public static NewsArticlesViewModel_Factory create(
      Provider<NewsInteractor> newsInteractorProvider) {
    return new NewsArticlesViewModel_Factory(newsInteractorProvider);
  }

  public static NewsArticlesViewModel newInstance(NewsInteractor newsInteractor) {
    return new NewsArticlesViewModel(newsInteractor);
  }
}
