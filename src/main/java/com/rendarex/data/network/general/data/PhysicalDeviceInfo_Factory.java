/*
 * Supplies PhysicalDeviceInfo objects built from an Android Context and a ConfigurationStorage.
 * create stores a provider for each. Each get call draws one value from each provider and passes
 * both to newInstance, which builds a new PhysicalDeviceInfo every time.
 */
package com.rendarex.data.network.general.data;

import android.content.Context;

import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhysicalDeviceInfo_Factory implements Factory<PhysicalDeviceInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationStorage> configurationStorageProvider;

  public PhysicalDeviceInfo_Factory(Provider<Context> contextProvider,
      Provider<ConfigurationStorage> configurationStorageProvider) {
    this.contextProvider = contextProvider;
    this.configurationStorageProvider = configurationStorageProvider;
  }

  @Override
  public PhysicalDeviceInfo get() {
    // The context provider is asked first and the storage provider second, because Java evaluates
    // arguments from left to right. If the context provider throws, the storage provider is never
    // called.
    return newInstance(contextProvider.get(), configurationStorageProvider.get());
  }

  public static PhysicalDeviceInfo_Factory create(Provider<Context> contextProvider,
      Provider<ConfigurationStorage> configurationStorageProvider) {
    return new PhysicalDeviceInfo_Factory(contextProvider, configurationStorageProvider);
  }

  // The parameters are passed straight through in the constructor's order, context first and
  // storage second.
  public static PhysicalDeviceInfo newInstance(Context context,
      ConfigurationStorage configurationStorage) {
    return new PhysicalDeviceInfo(context, configurationStorage);
  }
}
