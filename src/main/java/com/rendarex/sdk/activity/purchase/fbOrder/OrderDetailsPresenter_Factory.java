/*
 * Builds OrderDetailsPresenter objects by calling its constructor with four dependencies, each
 * taken from its own provider. The constructor and create only keep the providers. get resolves
 * all four, in constructor-argument order, and passes them to newInstance. newInstance is the
 * single place that calls the presenter constructor.
 */
package com.rendarex.sdk.activity.purchase.fbOrder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractor;
import com.rendarex.sdk.activity.purchase.interactor.OrderDetailsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<OrderDetailsInteractor> orderDetailsProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Keeps the four providers unresolved; nothing is fetched here.
   */
  public OrderDetailsPresenter_Factory(Provider<OrderDetailsInteractor> orderDetailsProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Preferences> preferencesProvider) {
    this.orderDetailsProvider = orderDetailsProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Each get call asks all four providers again and builds one new presenter from the results.
    return newInstance(orderDetailsProvider.get(), remoteConfigInteractorProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same provider order.
   */
  public static OrderDetailsPresenter_Factory create(
      Provider<OrderDetailsInteractor> orderDetailsProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Preferences> preferencesProvider) {
    return new OrderDetailsPresenter_Factory(orderDetailsProvider, remoteConfigInteractorProvider, analyticsProvider, preferencesProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a presenter without any
   * providers. No null checks are made before the constructor is called.
   */
  public static OrderDetailsPresenter newInstance(
      OrderDetailsInteractor orderDetailsInteractor,
      RemoteConfigInteractor remoteConfigInteractor, FirebaseAnalytics firebaseAnalytics,
      Preferences preferences) {
    return new OrderDetailsPresenter(orderDetailsInteractor, remoteConfigInteractor, firebaseAnalytics, preferences);
  }
}
