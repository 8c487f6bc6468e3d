/*
 * Supplies DeviceIdInterceptor objects that depend on ConfigurationStorage. Each get call takes
 * one storage from the stored provider and passes it to newInstance, so every call builds a new
 * interceptor. Several other factories also take a ConfigurationStorage provider, and whether they
 * share one instance depends on those providers.
 */
package com.rendarex.data.network.core.network;

import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceIdInterceptor_Factory implements Factory<DeviceIdInterceptor> {
  private final Provider<ConfigurationStorage> storageProvider;

  public DeviceIdInterceptor_Factory(Provider<ConfigurationStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public DeviceIdInterceptor get() {
    // The storage is fetched at get time, not when the factory is made.
    return newInstance(storageProvider.get());
  }

  public static DeviceIdInterceptor_Factory create(
      Provider<ConfigurationStorage> storageProvider) {
    return new DeviceIdInterceptor_Factory(storageProvider);
  }

  public static DeviceIdInterceptor newInstance(ConfigurationStorage storage) {
    return new DeviceIdInterceptor(storage);
  }
}
