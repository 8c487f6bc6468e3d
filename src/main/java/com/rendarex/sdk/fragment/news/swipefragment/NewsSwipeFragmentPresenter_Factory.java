/*
 * Builds NewsSwipeFragmentPresenter objects for Dagger: the factory holds a provider for
 * NewsInteractor, and on each get() it asks that provider for an interactor and passes it to the
 * presenter constructor through newInstance, so every call yields a new presenter.
 */
package com.rendarex.sdk.fragment.news.swipefragment;

import com.rendarex.data.interactor.news.NewsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class NewsSwipeFragmentPresenter_Factory implements Factory<NewsSwipeFragmentPresenter> {
  // Only stored at construction; the interactor is requested from it on each get() call, not when
  // the factory is built.
  private final Provider<NewsInteractor> newsInteractorProvider;

  public NewsSwipeFragmentPresenter_Factory(Provider<NewsInteractor> newsInteractorProvider) {
    this.newsInteractorProvider = newsInteractorProvider;
  }

  @Override
  public NewsSwipeFragmentPresenter get() {
    return newInstance(newsInteractorProvider.get());
  }

  public static NewsSwipeFragmentPresenter_Factory create(
      Provider<NewsInteractor> newsInteractorProvider) {
    return new NewsSwipeFragmentPresenter_Factory(newsInteractorProvider);
  }

  public static NewsSwipeFragmentPresenter newInstance(NewsInteractor newsInteractor) {
    return new NewsSwipeFragmentPresenter(newsInteractor);
  }
}
