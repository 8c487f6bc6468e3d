/*
 * Supplies NewsInteractorImpl objects to Dagger by pairing a NetworkUtil provider with a
 * NewsItemRepository provider. Each get() asks both providers for a value and passes them to
 * newInstance, which runs the constructor. The factory keeps no instance of its own, so every
 * get() call yields a new interactor.
 */
package com.rendarex.data.interactor.news;

import com.rendarex.data.repository.news.NewsItemRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsInteractorImpl_Factory implements Factory<NewsInteractorImpl> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<NewsItemRepository> newsItemRepositoryProvider;

  public NewsInteractorImpl_Factory(Provider<NetworkUtil> networkUtilProvider,
      Provider<NewsItemRepository> newsItemRepositoryProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.newsItemRepositoryProvider = newsItemRepositoryProvider;
  }

  @Override
  public NewsInteractorImpl get() {
    // Java evaluates arguments left to right, so NetworkUtil is obtained before the repository,
    // matching the constructor's parameter order.
    return newInstance(networkUtilProvider.get(), newsItemRepositoryProvider.get());
  }

  public static NewsInteractorImpl_Factory create(
      Provider<NetworkUtil> networkUtilProvider,
      Provider<NewsItemRepository> newsItemRepositoryProvider) {
    return new NewsInteractorImpl_Factory(networkUtilProvider, newsItemRepositoryProvider);
  }

  public static NewsInteractorImpl newInstance(NetworkUtil networkUtil,
      NewsItemRepository newsItemRepository) {
    return new NewsInteractorImpl(networkUtil, newsItemRepository);
  }
}
