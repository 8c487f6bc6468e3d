/*
 * Provides DeviceInfo objects to Dagger through a DeviceModule instance: get() resolves a Context
 * and a ConfigurationStorage from the held providers and calls provideDeviceInfo on the stored
 * module, rejecting a null result.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;
import com.rendarex.data.network.general.data.DeviceInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  // Unlike the BasketModule factories, this one keeps a module object, so provideDeviceInfo is an
  // instance method and every call goes to that same object.
  private final DeviceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationStorage> configurationStorageProvider;

  public DeviceModule_ProvideDeviceInfoFactory(DeviceModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationStorage> configurationStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationStorageProvider = configurationStorageProvider;
  }

  @Override
  public DeviceInfo get() {
    // Context is resolved before the configuration storage; both are fetched again on each call.
    return provideDeviceInfo(module, contextProvider.get(), configurationStorageProvider.get());
  }

  public static DeviceModule_ProvideDeviceInfoFactory create(DeviceModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationStorage> configurationStorageProvider) {
    return new DeviceModule_ProvideDeviceInfoFactory(module, contextProvider, configurationStorageProvider);
  }

  public static DeviceInfo provideDeviceInfo(DeviceModule instance, Context context,
      ConfigurationStorage configurationStorage) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo(context, configurationStorage));
  }
}
