/*
 * Builds the BasketManageable used by the graph from three dependencies: preferences, seat info
 * storage and the basket feature. get() resolves each from its provider and passes them to
 * provideBasketManager, which calls BasketModule's static provideBasketManager and rejects a null
 * result.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.database.seatLocation.SeatInfoStorage;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.network.sell.basket.BasketFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketModule_ProvideBasketManagerFactory implements Factory<BasketManageable> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SeatInfoStorage> seatInfoStorageProvider;

  private final Provider<BasketFeature> basketFeatureProvider;

  public BasketModule_ProvideBasketManagerFactory(Provider<Preferences> preferencesProvider,
      Provider<SeatInfoStorage> seatInfoStorageProvider,
      Provider<BasketFeature> basketFeatureProvider) {
    this.preferencesProvider = preferencesProvider;
    this.seatInfoStorageProvider = seatInfoStorageProvider;
    this.basketFeatureProvider = basketFeatureProvider;
  }

  @Override
  public BasketManageable get() {
    // Providers are queried in argument order, preferences first, so any side effects of resolving
    // them happen in that order.
    return provideBasketManager(preferencesProvider.get(), seatInfoStorageProvider.get(), basketFeatureProvider.get());
  }

  public static BasketModule_ProvideBasketManagerFactory create(
      Provider<Preferences> preferencesProvider, Provider<SeatInfoStorage> seatInfoStorageProvider,
      Provider<BasketFeature> basketFeatureProvider) {
    return new BasketModule_ProvideBasketManagerFactory(preferencesProvider, seatInfoStorageProvider, basketFeatureProvider);
  }

  // Usable without providers when the three objects are already in hand.
  public static BasketManageable provideBasketManager(Preferences preferences,
      SeatInfoStorage seatInfoStorage, BasketFeature basketFeature) {
    // Unlike the other BasketModule providers here, which go through BasketModule.INSTANCE, this
    // one is a static call; a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BasketModule.provideBasketManager(preferences, seatInfoStorage, basketFeature));
  }
}
