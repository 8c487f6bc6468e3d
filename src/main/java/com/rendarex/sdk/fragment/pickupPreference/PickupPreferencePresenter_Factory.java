/*
 * Builds PickupPreferencePresenter objects from three providers: the basket manager, the
 * NextUpcomingCollectionDateFetcher and the remote config. create only stores the providers. get
 * reads one value from each, in constructor order, and hands them to newInstance, which calls the
 * constructor.
 */
package com.rendarex.sdk.fragment.pickupPreference;

import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickupPreferencePresenter_Factory implements Factory<PickupPreferencePresenter> {
  private final Provider<BasketManageable> basketManagerProvider;

  private final Provider<NextUpcomingCollectionDateFetcher> upcomingCollectionDateFetcherProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public PickupPreferencePresenter_Factory(Provider<BasketManageable> basketManagerProvider,
      Provider<NextUpcomingCollectionDateFetcher> upcomingCollectionDateFetcherProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.basketManagerProvider = basketManagerProvider;
    this.upcomingCollectionDateFetcherProvider = upcomingCollectionDateFetcherProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PickupPreferencePresenter get() {
    // Providers are read left to right: basket manager, fetcher, then remote config. A new
    // presenter is built on every call, because nothing here caches the result.
    return newInstance(basketManagerProvider.get(), upcomingCollectionDateFetcherProvider.get(), remoteConfigProvider.get());
  }

  public static PickupPreferencePresenter_Factory create(
      Provider<BasketManageable> basketManagerProvider,
      Provider<NextUpcomingCollectionDateFetcher> upcomingCollectionDateFetcherProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new PickupPreferencePresenter_Factory(basketManagerProvider, upcomingCollectionDateFetcherProvider, remoteConfigProvider);
  }

  public static PickupPreferencePresenter newInstance(
      BasketManageable basketManager,
      NextUpcomingCollectionDateFetcher upcomingCollectionDateFetcher, RemoteConfig remoteConfig) {
    // The three argument types all differ, so passing them in the wrong order fails to compile
    // rather than silently mixing up dependencies.
    return new PickupPreferencePresenter(basketManager, upcomingCollectionDateFetcher, remoteConfig);
  }
}
