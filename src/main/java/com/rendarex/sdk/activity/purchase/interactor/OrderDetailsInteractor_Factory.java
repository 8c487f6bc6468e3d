/*
 * Creates OrderDetailsInteractor instances from a display interactor and an order interactor. get
 * resolves both providers and hands the results to newInstance, which calls the constructor.
 * create and the constructor only keep the providers.
 */
package com.rendarex.sdk.activity.purchase.interactor;

import com.rendarex.data.interactor.display.DisplayInteractor;
import com.rendarex.data.interactor.order.OrderInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsInteractor_Factory implements Factory<OrderDetailsInteractor> {
  private final Provider<DisplayInteractor> displayInteractorProvider;

  private final Provider<OrderInteractor> orderInteractorProvider;

  /**
   * Stores both providers unresolved.
   */
  public OrderDetailsInteractor_Factory(Provider<DisplayInteractor> displayInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider) {
    this.displayInteractorProvider = displayInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
  }

  @Override
  public OrderDetailsInteractor get() {
    // Both providers are queried again on every call, and the display interactor is fetched first.
    return newInstance(displayInteractorProvider.get(), orderInteractorProvider.get());
  }

  public static OrderDetailsInteractor_Factory create(
      Provider<DisplayInteractor> displayInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider) {
    return new OrderDetailsInteractor_Factory(displayInteractorProvider, orderInteractorProvider);
  }

  /**
   * Builds an interactor from dependencies the caller already holds, with no checks on them.
   */
  public static OrderDetailsInteractor newInstance(DisplayInteractor displayInteractor,
      OrderInteractor orderInteractor) {
    return new OrderDetailsInteractor(displayInteractor, orderInteractor);
  }
}
