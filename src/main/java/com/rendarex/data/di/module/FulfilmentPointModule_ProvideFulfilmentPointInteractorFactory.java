/*
 * Produces a FulfilmentPointInteractor from a FulfilmentPointFeature by calling the static
 * FulfilmentPointModule.provideFulfilmentPointInteractor. It holds only the feature provider, asks
 * it once per get(), and rejects a null result.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor;
import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FulfilmentPointModule_ProvideFulfilmentPointInteractorFactory implements Factory<FulfilmentPointInteractor> {
  /**
   * The single dependency; create() and the constructor only store it, so the feature is not
   * resolved until get() runs.
   */
  private final Provider<FulfilmentPointFeature> fulfilmentPointFeatureProvider;

  public FulfilmentPointModule_ProvideFulfilmentPointInteractorFactory(
      Provider<FulfilmentPointFeature> fulfilmentPointFeatureProvider) {
    this.fulfilmentPointFeatureProvider = fulfilmentPointFeatureProvider;
  }

  @Override
  public FulfilmentPointInteractor get() {
    return provideFulfilmentPointInteractor(fulfilmentPointFeatureProvider.get());
  }

  public static FulfilmentPointModule_ProvideFulfilmentPointInteractorFactory create(
      Provider<FulfilmentPointFeature> fulfilmentPointFeatureProvider) {
    return new FulfilmentPointModule_ProvideFulfilmentPointInteractorFactory(fulfilmentPointFeatureProvider);
  }

  public static FulfilmentPointInteractor provideFulfilmentPointInteractor(
      FulfilmentPointFeature fulfilmentPointFeature) {
    // Applies the same null check as get() for callers that already have a FulfilmentPointFeature;
    // a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(FulfilmentPointModule.provideFulfilmentPointInteractor(fulfilmentPointFeature));
  }
}
