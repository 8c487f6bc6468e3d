/*
 * Builds the DeviceNetworkDataSource from an Apollo GraphQL client, an Android Context and the
 * configuration storage, delegating to GeneralModule.deviceRepositoryNetworkDataSource. get()
 * resolves the three providers left to right on every call. A null from the module method throws
 * instead of being injected.
 */
package com.rendarex.data.di.module.network;

import android.content.Context;
import com.apollographql.apollo3.ApolloClient;
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;
import com.rendarex.data.network.general.data.DeviceNetworkDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the device network data source from GeneralModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralModule_DeviceRepositoryNetworkDataSourceFactory implements Factory<DeviceNetworkDataSource> {
  // This is the same ApolloClient type that AccessDataSourceImpl sends its ticket queries through.
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationStorage> configurationStorageProvider;

  public GeneralModule_DeviceRepositoryNetworkDataSourceFactory(Provider<ApolloClient> apolloClientProvider, Provider<Context> contextProvider, Provider<ConfigurationStorage> configurationStorageProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.contextProvider = contextProvider;
    this.configurationStorageProvider = configurationStorageProvider;
  }

  @Override
  public DeviceNetworkDataSource get() {
    // Three provider calls per get(); if one throws, no data source is made and the later
    // providers are not called.
    return deviceRepositoryNetworkDataSource(apolloClientProvider.get(), contextProvider.get(), configurationStorageProvider.get());
  }

  public static GeneralModule_DeviceRepositoryNetworkDataSourceFactory create(Provider<ApolloClient> apolloClientProvider, Provider<Context> contextProvider, Provider<ConfigurationStorage> configurationStorageProvider) {
    return new GeneralModule_DeviceRepositoryNetworkDataSourceFactory(apolloClientProvider, contextProvider, configurationStorageProvider);
  }

  // Usable without providers; checkNotNullFromProvides rejects a null data source with
  // NullPointerException.
  public static DeviceNetworkDataSource deviceRepositoryNetworkDataSource(ApolloClient apolloClient, Context context, ConfigurationStorage configurationStorage) {
    return Preconditions.checkNotNullFromProvides(GeneralModule.INSTANCE.deviceRepositoryNetworkDataSource(apolloClient, context, configurationStorage));
  }
}
