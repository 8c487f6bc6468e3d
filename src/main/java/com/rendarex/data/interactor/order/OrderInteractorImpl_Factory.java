/*
 * Builds OrderInteractorImpl objects for Dagger from one OrderFeature provider; get() reads the
 * provider and hands the value to newInstance, so each call produces a new interactor.
 */
package com.rendarex.data.interactor.order;

import com.rendarex.data.network.sell.order.OrderFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderInteractorImpl_Factory implements Factory<OrderInteractorImpl> {
  private final Provider<OrderFeature> orderFeatureProvider;

  public OrderInteractorImpl_Factory(Provider<OrderFeature> orderFeatureProvider) {
    this.orderFeatureProvider = orderFeatureProvider;
  }

  @Override
  public OrderInteractorImpl get() {
    return newInstance(orderFeatureProvider.get());
  }

  public static OrderInteractorImpl_Factory create(
      Provider<OrderFeature> orderFeatureProvider) {
    return new OrderInteractorImpl_Factory(orderFeatureProvider);
  }

  /**
   * Lets callers construct the interactor directly from an OrderFeature they already hold, without
   * going through a Provider.
   */
  public static OrderInteractorImpl newInstance(OrderFeature orderFeature) {
    return new OrderInteractorImpl(orderFeature);
  }
}
