/*
 * Provides the ConfigurationStorage that CoreNetworkModule.configurationStorage builds from a
 * Context; ApolloGraphQLModule_ApolloClientFactory takes the same type as an input. get() reads
 * the Context provider and calls the static helper, which throws NullPointerException if the
 * module returns null.
 */
package com.rendarex.data.di.module.network;

import android.content.Context;

import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoreNetworkModule_ConfigurationStorageFactory implements Factory<ConfigurationStorage> {
  private final CoreNetworkModule module;

  private final Provider<Context> contextProvider;

  public CoreNetworkModule_ConfigurationStorageFactory(CoreNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigurationStorage get() {
    // No result is cached here, so each get() call asks the module for a storage object again and
    // reads the Context provider again.
    return configurationStorage(module, contextProvider.get());
  }

  public static CoreNetworkModule_ConfigurationStorageFactory create(CoreNetworkModule module,
      Provider<Context> contextProvider) {
    return new CoreNetworkModule_ConfigurationStorageFactory(module, contextProvider);
  }

  public static ConfigurationStorage configurationStorage(CoreNetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.configurationStorage(context));
  }
}
