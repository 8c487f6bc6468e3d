/*
 * Supplies NewsArticlesPresenter instances for Dagger by asking the stored provider for a
 * NewsInteractor on each get call and passing it to newInstance.
 */
package com.rendarex.sdk.fragment.news;

import com.rendarex.data.interactor.news.NewsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsArticlesPresenter_Factory implements Factory<NewsArticlesPresenter> {
  private final Provider<NewsInteractor> newsInteractorProvider;

  public NewsArticlesPresenter_Factory(Provider<NewsInteractor> newsInteractorProvider) {
    this.newsInteractorProvider = newsInteractorProvider;
  }

  @Override
  public NewsArticlesPresenter get() {
    return newInstance(newsInteractorProvider.get());
  }

  public static NewsArticlesPresenter_Factory create(
      Provider<NewsInteractor> newsInteractorProvider) {
    return new NewsArticlesPresenter_Factory(newsInteractorProvider);
  }

  /**
   * Calls the constructor directly, so every call returns a distinct presenter; create only wraps
   * the provider and builds nothing until get is called.
   */
  public static NewsArticlesPresenter newInstance(NewsInteractor newsInteractor) {
    return new NewsArticlesPresenter(newsInteractor);
  }
}
