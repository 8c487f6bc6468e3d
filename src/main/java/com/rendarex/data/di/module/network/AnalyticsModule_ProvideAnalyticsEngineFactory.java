/*
 * Dagger Factory that builds an AnalyticsEngine from an ApolloClient and an AnalyticsStorage
 * through AnalyticsModule.provideAnalyticsEngine. Both dependencies are read from their providers
 * in get(), client first and storage second, and passed to the static provideAnalyticsEngine,
 * which also serves callers that already hold concrete instances.
 */
package com.rendarex.data.di.module.network;

import com.apollographql.apollo3.ApolloClient;
import com.rendarex.data.network.analytics.domain.AnalyticsEngine;
import com.rendarex.data.network.analytics.domain.AnalyticsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsEngineFactory implements Factory<AnalyticsEngine> {
  private final AnalyticsModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  public AnalyticsModule_ProvideAnalyticsEngineFactory(AnalyticsModule module,
      Provider<ApolloClient> apolloClientProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
  }

  @Override
  public AnalyticsEngine get() {
    // This class stores no engine, so repeated get() calls resolve both providers and invoke the
    // module method again each time.
    return provideAnalyticsEngine(module, apolloClientProvider.get(), analyticsStorageProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsEngineFactory create(AnalyticsModule module,
      Provider<ApolloClient> apolloClientProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    return new AnalyticsModule_ProvideAnalyticsEngineFactory(module, apolloClientProvider, analyticsStorageProvider);
  }

  public static AnalyticsEngine provideAnalyticsEngine(AnalyticsModule instance,
      ApolloClient apolloClient, AnalyticsStorage analyticsStorage) {
    // A null engine from the module becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEngine(apolloClient, analyticsStorage));
  }
}
