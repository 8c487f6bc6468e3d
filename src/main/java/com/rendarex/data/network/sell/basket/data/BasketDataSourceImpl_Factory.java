/*
 * Supplies BasketDataSourceImpl instances wrapping an ApolloClient taken from the stored provider.
 * The factory returned by create holds only the provider, and each get call resolves a client and
 * builds a new data source around it.
 */
package com.rendarex.data.network.sell.basket.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketDataSourceImpl_Factory implements Factory<BasketDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public BasketDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public BasketDataSourceImpl get() {
    // Whether data sources share one client depends on how the ApolloClient provider is scoped.
    return newInstance(apolloClientProvider.get());
  }

  public static BasketDataSourceImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new BasketDataSourceImpl_Factory(apolloClientProvider);
  }

  // Bypasses the provider for callers that already have a client.
  public static BasketDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new BasketDataSourceImpl(apolloClient);
  }
}
