/*
 * Builds FulfilmentPointViewModel instances from a provider of FulfilmentPointInteractor. get()
 * asks the provider for an interactor and passes it to newInstance, which calls the view model's
 * constructor. create wraps a given provider in a new factory.
 */
package com.rendarex.sdk.activity.fulfilmentPoint;

import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FulfilmentPointViewModel_Factory implements Factory<FulfilmentPointViewModel> {
  private final Provider<FulfilmentPointInteractor> fulfilmentPointInteractorProvider;

  public FulfilmentPointViewModel_Factory(
      Provider<FulfilmentPointInteractor> fulfilmentPointInteractorProvider) {
    this.fulfilmentPointInteractorProvider = fulfilmentPointInteractorProvider;
  }

  @Override
  public FulfilmentPointViewModel get() {
    // Every get() call yields a new view model and makes a fresh request to the interactor
    // provider; this class keeps no instance between calls.
    return newInstance(fulfilmentPointInteractorProvider.get());
  }

  public static FulfilmentPointViewModel_Factory create(
      Provider<FulfilmentPointInteractor> fulfilmentPointInteractorProvider) {
    return new FulfilmentPointViewModel_Factory(fulfilmentPointInteractorProvider);
  }

  public static FulfilmentPointViewModel newInstance(
      FulfilmentPointInteractor fulfilmentPointInteractor) {
    return new FulfilmentPointViewModel(fulfilmentPointInteractor);
  }
}
