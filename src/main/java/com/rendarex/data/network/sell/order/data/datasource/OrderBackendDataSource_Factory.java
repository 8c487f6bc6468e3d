/*
 * Creates OrderBackendDataSource objects from an ApolloClient. create wraps a client provider in a
 * factory, get pulls a client from that provider, and newInstance calls the constructor.
 */
package com.rendarex.data.network.sell.order.data.datasource;

import com.apollographql.apollo3.ApolloClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds OrderBackendDataSource over the shared ApolloClient.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderBackendDataSource_Factory implements Factory<OrderBackendDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public OrderBackendDataSource_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public OrderBackendDataSource get() {
    // Each get builds a new data source. Whether they share one client is up to what the provider
    // returns.
    return newInstance(apolloClientProvider.get());
  }

  public static OrderBackendDataSource_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new OrderBackendDataSource_Factory(apolloClientProvider);
  }

  public static OrderBackendDataSource newInstance(ApolloClient apolloClient) {
    return new OrderBackendDataSource(apolloClient);
  }
}
