/*
 * Builds FulfilmentPointInteractorImpl instances whose only dependency is a
 * FulfilmentPointFeature. create() or the constructor stores the feature provider. The provider is
 * resolved each time get() runs, and newInstance() performs the actual construction.
 */
package com.rendarex.data.interactor.fulfilment;

import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FulfilmentPointInteractorImpl_Factory implements Factory<FulfilmentPointInteractorImpl> {
  private final Provider<FulfilmentPointFeature> fulfilmentPointFeatureProvider;

  public FulfilmentPointInteractorImpl_Factory(
      Provider<FulfilmentPointFeature> fulfilmentPointFeatureProvider) {
    this.fulfilmentPointFeatureProvider = fulfilmentPointFeatureProvider;
  }

  @Override
  public FulfilmentPointInteractorImpl get() {
    return newInstance(fulfilmentPointFeatureProvider.get());
  }

  public static FulfilmentPointInteractorImpl_Factory create(
      Provider<FulfilmentPointFeature> fulfilmentPointFeatureProvider) {
    return new FulfilmentPointInteractorImpl_Factory(fulfilmentPointFeatureProvider);
  }

  /**
   * Takes the feature directly, skipping the provider, and returns a new interactor on every call.
   */
  public static FulfilmentPointInteractorImpl newInstance(
      FulfilmentPointFeature fulfilmentPointFeature) {
    return new FulfilmentPointInteractorImpl(fulfilmentPointFeature);
  }
}
