/*
 * Supplies FulfilmentPointDataSourceImpl to the dependency graph. get asks the stored ApolloClient
 * provider for a client each time and passes it to newInstance, which calls the constructor.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data;

import com.apollographql.apollo3.ApolloClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FulfilmentPointDataSourceImpl over the shared ApolloClient.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FulfilmentPointDataSourceImpl_Factory implements Factory<FulfilmentPointDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public FulfilmentPointDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public FulfilmentPointDataSourceImpl get() {
    // Builds a new data source on every call. Whether the instances share a client depends on what
    // the provider returns.
    return newInstance(apolloClientProvider.get());
  }

  public static FulfilmentPointDataSourceImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new FulfilmentPointDataSourceImpl_Factory(apolloClientProvider);
  }

  // Static path for callers that already hold a resolved client, so they can skip the provider.
  public static FulfilmentPointDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new FulfilmentPointDataSourceImpl(apolloClient);
  }
}
