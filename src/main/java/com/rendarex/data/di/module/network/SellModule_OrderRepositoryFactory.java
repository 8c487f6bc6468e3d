/*
 * Dagger factory that builds an OrderRepository from an OrderBackendDataSource through
 * SellModule's provider method. Each get() asks the provider for a data source, so whether
 * repeated calls share one depends on that binding's scope, not on this class.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.sell.order.data.datasource.OrderBackendDataSource;
import com.rendarex.data.network.sell.order.domain.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SellModule_OrderRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<OrderBackendDataSource> dataSourceProvider;

  public SellModule_OrderRepositoryFactory(Provider<OrderBackendDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OrderRepository get() {
    return orderRepository(dataSourceProvider.get());
  }

  public static SellModule_OrderRepositoryFactory create(
      Provider<OrderBackendDataSource> dataSourceProvider) {
    return new SellModule_OrderRepositoryFactory(dataSourceProvider);
  }

  public static OrderRepository orderRepository(OrderBackendDataSource dataSource) {
    // Rejects a null from SellModule with a NullPointerException at creation time.
    return Preconditions.checkNotNullFromProvides(SellModule.INSTANCE.orderRepository(dataSource));
  }
}
