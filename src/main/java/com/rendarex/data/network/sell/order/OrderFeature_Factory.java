/*
 * Lets the injector create OrderFeature. get resolves an OrderRepository through the stored
 * provider on every call and passes it to newInstance.
 */
package com.rendarex.data.network.sell.order;

import com.rendarex.data.network.sell.order.domain.OrderRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds OrderFeature from its repository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderFeature_Factory implements Factory<OrderFeature> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderFeature_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderFeature get() {
    // The provider is called here rather than in the constructor, so the repository is not built
    // until an OrderFeature is requested.
    return newInstance(orderRepositoryProvider.get());
  }

  public static OrderFeature_Factory create(Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderFeature_Factory(orderRepositoryProvider);
  }

  public static OrderFeature newInstance(OrderRepository orderRepository) {
    return new OrderFeature(orderRepository);
  }
}
