/*
 * Provides a NewsSwipeFragmentPresenter from a NewsInteractor in the same way as the article
 * presenter factory. The interactor is requested from its provider when get() runs and is passed
 * to the static NewsModule.provideNewsSwipePresenter.
 */
package com.rendarex.sdk.di.module;

import com.rendarex.data.interactor.news.NewsInteractor;
import com.rendarex.sdk.fragment.news.swipefragment.NewsSwipeFragmentPresenter;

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
public final class NewsModule_ProvideNewsSwipePresenterFactory implements Factory<NewsSwipeFragmentPresenter> {
  private final Provider<NewsInteractor> newsInteractorProvider;

  public NewsModule_ProvideNewsSwipePresenterFactory(
      Provider<NewsInteractor> newsInteractorProvider) {
    this.newsInteractorProvider = newsInteractorProvider;
  }

  @Override
  public NewsSwipeFragmentPresenter get() {
    // Nothing is cached here; each call returns whatever NewsModule builds from a freshly
    // requested interactor.
    return provideNewsSwipePresenter(newsInteractorProvider.get());
  }

  public static NewsModule_ProvideNewsSwipePresenterFactory create(
      Provider<NewsInteractor> newsInteractorProvider) {
    // create() and the constructor are interchangeable; both only store the provider.
    return new NewsModule_ProvideNewsSwipePresenterFactory(newsInteractorProvider);
  }

  public static NewsSwipeFragmentPresenter provideNewsSwipePresenter(NewsInteractor newsInteractor) {
    // Fails with a NullPointerException if NewsModule returns null.
    return Preconditions.checkNotNullFromProvides(NewsModule.provideNewsSwipePresenter(newsInteractor));
  }
}
