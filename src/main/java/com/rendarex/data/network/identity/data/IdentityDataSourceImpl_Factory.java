/*
 * Supplies IdentityDataSourceImpl instances that wrap an ApolloClient taken from the stored
 * provider. The factory returned by create keeps only the provider, and each get call resolves a
 * client and builds a new data source around it.
 */
package com.rendarex.data.network.identity.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityDataSourceImpl_Factory implements Factory<IdentityDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public IdentityDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public IdentityDataSourceImpl get() {
    // Whether data sources share one client depends on how the ApolloClient provider is scoped.
    return newInstance(apolloClientProvider.get());
  }

  public static IdentityDataSourceImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new IdentityDataSourceImpl_Factory(apolloClientProvider);
  }

  // Builds the data source directly from a client the caller already holds.
  public static IdentityDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new IdentityDataSourceImpl(apolloClient);
  }
}
