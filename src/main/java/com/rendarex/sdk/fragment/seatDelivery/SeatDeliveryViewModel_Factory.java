/*
 * Builds SeatDeliveryViewModel objects. get() asks the UserSeatLocationFetcher provider, then the
 * SeatInfoStorage provider, and passes both to newInstance, which calls the view model's
 * two-argument constructor in that order. The factory stores only the two providers, so each get()
 * creates a fresh view model.
 */
package com.rendarex.sdk.fragment.seatDelivery;

import com.rendarex.data.database.seatLocation.SeatInfoStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeatDeliveryViewModel_Factory implements Factory<SeatDeliveryViewModel> {
  /**
   * If this provider is bound to UserSeatLocationFetcher_Factory, each get() here also builds a
   * new fetcher, and through it asks for a NextTicketFetcher.
   */
  private final Provider<UserSeatLocationFetcher> seatLocationFetcherProvider;

  private final Provider<SeatInfoStorage> seatInfoStorageProvider;

  public SeatDeliveryViewModel_Factory(Provider<UserSeatLocationFetcher> seatLocationFetcherProvider,
      Provider<SeatInfoStorage> seatInfoStorageProvider) {
    this.seatLocationFetcherProvider = seatLocationFetcherProvider;
    this.seatInfoStorageProvider = seatInfoStorageProvider;
  }

  @Override
  public SeatDeliveryViewModel get() {
    return newInstance(seatLocationFetcherProvider.get(), seatInfoStorageProvider.get());
  }

  public static SeatDeliveryViewModel_Factory create(
      Provider<UserSeatLocationFetcher> seatLocationFetcherProvider,
      Provider<SeatInfoStorage> seatInfoStorageProvider) {
    return new SeatDeliveryViewModel_Factory(seatLocationFetcherProvider, seatInfoStorageProvider);
  }

  public static SeatDeliveryViewModel newInstance(UserSeatLocationFetcher seatLocationFetcher,
      SeatInfoStorage seatInfoStorage) {
    return new SeatDeliveryViewModel(seatLocationFetcher, seatInfoStorage);
  }
}
