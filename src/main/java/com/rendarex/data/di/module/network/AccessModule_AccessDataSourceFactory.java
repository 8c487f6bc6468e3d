/*
 * Dagger Factory that yields an AccessDataSource by passing an ApolloClient to
 * AccessModule.accessDataSource. get() resolves the client from its provider first, then delegates
 * to the static accessDataSource method, which create() users and callers holding a concrete
 * ApolloClient can also call directly.
 */
package com.rendarex.data.di.module.network;

import com.apollographql.apollo3.ApolloClient;
import com.rendarex.data.network.access.data.AccessDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AccessModule_AccessDataSourceFactory implements Factory<AccessDataSource> {
  private final AccessModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  public AccessModule_AccessDataSourceFactory(AccessModule module,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AccessDataSource get() {
    return accessDataSource(module, apolloClientProvider.get());
  }

  public static AccessDataSource accessDataSource(AccessModule instance,
      ApolloClient apolloClient) {
    // Throws a NullPointerException if the module method returns null, so a null data source is
    // never injected.
    return Preconditions.checkNotNullFromProvides(instance.accessDataSource(apolloClient));
  }

  public static AccessModule_AccessDataSourceFactory create(AccessModule module,
      Provider<ApolloClient> apolloClientProvider) {
    return new AccessModule_AccessDataSourceFactory(module, apolloClientProvider);
  }
}
