/*
 * Builds BasketViewModel objects: get() asks the held Provider for a BasketManageable and hands it
 * to newInstance, which calls the constructor. Every get() makes a new view model, and create and
 * the constructor are interchangeable ways to build the factory.
 */
package com.rendarex.sdk.fragment.basket;

import com.rendarex.data.interactor.basket.BasketManageable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  private final Provider<BasketManageable> basketManagerProvider;

  public BasketViewModel_Factory(Provider<BasketManageable> basketManagerProvider) {
    this.basketManagerProvider = basketManagerProvider;
  }

  @Override
  public BasketViewModel get() {
    return newInstance(basketManagerProvider.get());
  }

  public static BasketViewModel_Factory create(Provider<BasketManageable> basketManagerProvider) {
    return new BasketViewModel_Factory(basketManagerProvider);
  }

  /**
   * Usable without a Provider when a BasketManageable is already at hand.
   */
  public static BasketViewModel newInstance(BasketManageable basketManager) {
    return new BasketViewModel(basketManager);
  }
}
