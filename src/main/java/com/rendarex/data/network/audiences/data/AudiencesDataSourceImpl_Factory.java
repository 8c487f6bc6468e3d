/*
 * Supplies AudiencesDataSourceImpl instances to Dagger by resolving an ApolloClient provider and
 * handing the client to the constructor.
 */
package com.rendarex.data.network.audiences.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudiencesDataSourceImpl_Factory implements Factory<AudiencesDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AudiencesDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AudiencesDataSourceImpl get() {
    // The ApolloClient is fetched here rather than when the factory is built, so the provider is
    // resolved once per call to get().
    return newInstance(apolloClientProvider.get());
  }

  public static AudiencesDataSourceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new AudiencesDataSourceImpl_Factory(apolloClientProvider);
  }

  // Builds the data source without a provider, for callers that already hold a client.
  public static AudiencesDataSourceImpl newInstance(ApolloClient apolloClient) {
    return new AudiencesDataSourceImpl(apolloClient);
  }
}
