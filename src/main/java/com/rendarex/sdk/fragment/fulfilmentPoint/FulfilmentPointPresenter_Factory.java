/*
 * Builds FulfilmentPointPresenter objects by passing four dependencies to its constructor. get()
 * asks each provider for one value and forwards the values, in the constructor's parameter order,
 * to newInstance, which calls the constructor. The factory keeps no built presenter, so each get()
 * returns a new object.
 */
package com.rendarex.sdk.fragment.fulfilmentPoint;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.interactor.product.ProductInteractor;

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
public final class FulfilmentPointPresenter_Factory implements Factory<FulfilmentPointPresenter> {
  // Fields follow the constructor's parameter order. basketManagerProvider supplies the
  // BasketManageable type named in the constructor's signature.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<BasketManageable> basketManagerProvider;

  public FulfilmentPointPresenter_Factory(Provider<Preferences> preferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<BasketManageable> basketManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.basketManagerProvider = basketManagerProvider;
  }

  // Providers are asked in argument order, so one that throws means the ones after it are never
  // asked and no presenter is built.
  @Override
  public FulfilmentPointPresenter get() {
    return newInstance(preferencesProvider.get(), firebaseAnalyticsProvider.get(), productInteractorProvider.get(), basketManagerProvider.get());
  }

  // Static entry point that does the same as the constructor. It only stores the providers and
  // resolves none of them.
  public static FulfilmentPointPresenter_Factory create(
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<BasketManageable> basketManagerProvider) {
    return new FulfilmentPointPresenter_Factory(preferencesProvider, firebaseAnalyticsProvider, productInteractorProvider, basketManagerProvider);
  }

  // Lets callers that already hold all four dependencies build a presenter without any providers.
  public static FulfilmentPointPresenter newInstance(Preferences preferences,
      FirebaseAnalytics firebaseAnalytics, ProductInteractor productInteractor,
      BasketManageable basketManager) {
    return new FulfilmentPointPresenter(preferences, firebaseAnalytics, productInteractor, basketManager);
  }
}
