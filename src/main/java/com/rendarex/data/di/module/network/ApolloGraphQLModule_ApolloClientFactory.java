/*
 * Hands Dagger an ApolloClient built by ApolloGraphQLModule.apolloClient from an OkHttpClient and
 * a ConfigurationStorage. get() resolves both dependencies from their providers at call time and
 * routes through the static apolloClient helper. That helper can also be called directly when the
 * arguments are already in hand.
 */
package com.rendarex.data.di.module.network;

import com.apollographql.apollo3.ApolloClient;
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApolloGraphQLModule_ApolloClientFactory implements Factory<ApolloClient> {
  private final ApolloGraphQLModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ConfigurationStorage> configurationStorageProvider;

  public ApolloGraphQLModule_ApolloClientFactory(ApolloGraphQLModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConfigurationStorage> configurationStorageProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationStorageProvider = configurationStorageProvider;
  }

  @Override
  public ApolloClient get() {
    // Neither provider is consulted until get() runs, so creating the factory through create()
    // builds no client. Each get() asks the module again.
    return apolloClient(module, okHttpClientProvider.get(), configurationStorageProvider.get());
  }

  public static ApolloClient apolloClient(ApolloGraphQLModule instance, OkHttpClient okHttpClient,
      ConfigurationStorage configurationStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // always receive a non-null client.
    return Preconditions.checkNotNullFromProvides(instance.apolloClient(okHttpClient, configurationStorage));
  }

  public static ApolloGraphQLModule_ApolloClientFactory create(ApolloGraphQLModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConfigurationStorage> configurationStorageProvider) {
    return new ApolloGraphQLModule_ApolloClientFactory(module, okHttpClientProvider, configurationStorageProvider);
  }
}
