/*
 * Supplies BasketFeature instances built on a BasketRepository taken from the stored provider. The
 * factory returned by create keeps that provider unresolved until get, which fetches a repository
 * on each call and constructs a new feature from it.
 */
package com.rendarex.data.network.sell.basket;

import com.rendarex.data.network.sell.basket.domain.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketFeature_Factory implements Factory<BasketFeature> {
  private final Provider<BasketRepository> basketRepoProvider;

  public BasketFeature_Factory(Provider<BasketRepository> basketRepoProvider) {
    this.basketRepoProvider = basketRepoProvider;
  }

  @Override
  public BasketFeature get() {
    // Whether features share one repository depends on how the provider is scoped.
    return newInstance(basketRepoProvider.get());
  }

  public static BasketFeature_Factory create(Provider<BasketRepository> basketRepoProvider) {
    return new BasketFeature_Factory(basketRepoProvider);
  }

  // Constructs the feature directly from a repository the caller holds.
  public static BasketFeature newInstance(BasketRepository basketRepo) {
    return new BasketFeature(basketRepo);
  }
}
