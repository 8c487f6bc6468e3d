/*
 * Supplies an OrderInteractor by taking an OrderFeature from its provider and passing it to the
 * OrderModule instance's providesOrderInteractor, rejecting a null result.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.order.OrderInteractor;
import com.rendarex.data.network.sell.order.OrderFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderModule_ProvidesOrderInteractorFactory implements Factory<OrderInteractor> {
  private final OrderModule module;

  /**
   * OrderFeature is requested only inside get(), so building this factory triggers no work in the
   * OrderFeature binding.
   */
  private final Provider<OrderFeature> orderFeatureProvider;

  public OrderModule_ProvidesOrderInteractorFactory(OrderModule module,
      Provider<OrderFeature> orderFeatureProvider) {
    this.module = module;
    this.orderFeatureProvider = orderFeatureProvider;
  }

  @Override
  public OrderInteractor get() {
    return providesOrderInteractor(module, orderFeatureProvider.get());
  }

  public static OrderModule_ProvidesOrderInteractorFactory create(OrderModule module,
      Provider<OrderFeature> orderFeatureProvider) {
    return new OrderModule_ProvidesOrderInteractorFactory(module, orderFeatureProvider);
  }

  public static OrderInteractor providesOrderInteractor(OrderModule instance,
      OrderFeature orderFeature) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point, not later at the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderInteractor(orderFeature));
  }
}
