/*
 * Dagger factory that assembles a BasketManager from Preferences, SeatInfoStorage and
 * BasketFeature. The three providers are stored at construction and queried on every get(), which
 * passes their results to newInstance in the order the BasketManager constructor expects.
 */
package com.rendarex.data.interactor.basket;

import com.rendarex.data.database.seatLocation.SeatInfoStorage;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.network.sell.basket.BasketFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BasketManager_Factory implements Factory<BasketManager> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SeatInfoStorage> seatInfoStorageProvider;

  private final Provider<BasketFeature> basketFeatureProvider;

  public BasketManager_Factory(Provider<Preferences> preferencesProvider,
      Provider<SeatInfoStorage> seatInfoStorageProvider,
      Provider<BasketFeature> basketFeatureProvider) {
    this.preferencesProvider = preferencesProvider;
    this.seatInfoStorageProvider = seatInfoStorageProvider;
    this.basketFeatureProvider = basketFeatureProvider;
  }

  @Override
  public BasketManager get() {
    // A new BasketManager is made on each call, so any sharing must come from the scope of the
    // binding that wraps this factory.
    return newInstance(preferencesProvider.get(), seatInfoStorageProvider.get(), basketFeatureProvider.get());
  }

  public static BasketManager_Factory create(Provider<Preferences> preferencesProvider,
      Provider<SeatInfoStorage> seatInfoStorageProvider,
      Provider<BasketFeature> basketFeatureProvider) {
    return new BasketManager_Factory(preferencesProvider, seatInfoStorageProvider, basketFeatureProvider);
  }

  public static BasketManager newInstance(Preferences preferences,
      SeatInfoStorage seatInfoStorage, BasketFeature basketFeature) {
    // Static entry that skips the providers, letting callers build the manager from existing
    // objects.
    return new BasketManager(preferences, seatInfoStorage, basketFeature);
  }
}
