/*
 * Constructs FulfilmentPointCategorySelectionPresenter objects by passing them an interactor and a
 * remote config. The two providers are stored at construction and queried only when get runs. Each
 * get call therefore yields a new presenter, built from whatever the providers return at that
 * moment. Because it is a Provider of this presenter type, this factory can supply the presenter
 * provider that the fragment injector in this package takes.
 */
package com.rendarex.common.fragment.fulfilmentPointCategorySelector;

import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor;
import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FulfilmentPointCategorySelectionPresenter_Factory implements Factory<FulfilmentPointCategorySelectionPresenter> {
  private final Provider<FulfilmentPointInteractor> fulfilmentPointInteractorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public FulfilmentPointCategorySelectionPresenter_Factory(
      Provider<FulfilmentPointInteractor> fulfilmentPointInteractorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.fulfilmentPointInteractorProvider = fulfilmentPointInteractorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FulfilmentPointCategorySelectionPresenter get() {
    // Java evaluates arguments left to right, so the interactor provider is called before the
    // remote config provider.
    return newInstance(fulfilmentPointInteractorProvider.get(), remoteConfigProvider.get());
  }

  public static FulfilmentPointCategorySelectionPresenter_Factory create(
      Provider<FulfilmentPointInteractor> fulfilmentPointInteractorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new FulfilmentPointCategorySelectionPresenter_Factory(fulfilmentPointInteractorProvider, remoteConfigProvider);
  }

  // Takes ready values and bypasses the providers; the argument order must match the presenter
  // constructor.
  public static FulfilmentPointCategorySelectionPresenter newInstance(
      FulfilmentPointInteractor fulfilmentPointInteractor, RemoteConfig remoteConfig) {
    return new FulfilmentPointCategorySelectionPresenter(fulfilmentPointInteractor, remoteConfig);
  }
}
