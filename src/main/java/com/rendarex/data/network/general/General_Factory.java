/*
 * Supplies General objects, which combine four inputs: a device repository, configuration storage,
 * physical device info, and preferences. create keeps one provider for each. Every get call draws
 * one value from each provider and passes them to newInstance, which builds a new General object,
 * so this factory never caches a result. The PhysicalDeviceInfo provider may itself pull a
 * ConfigurationStorage, so one get call can ask for storage more than once. Whether those requests
 * return the same object depends on the providers.
 */
package com.rendarex.data.network.general;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;
import com.rendarex.data.network.general.data.PhysicalDeviceInfo;
import com.rendarex.data.network.general.domain.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class General_Factory implements Factory<General> {
  // The four provider fields are set once in the constructor and never reassigned, so a factory
  // always draws from the same sources.
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ConfigurationStorage> configurationProvider;

  private final Provider<PhysicalDeviceInfo> physicalDeviceInfoProvider;

  private final Provider<Preferences> preferencesProvider;

  public General_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ConfigurationStorage> configurationProvider,
      Provider<PhysicalDeviceInfo> physicalDeviceInfoProvider,
      Provider<Preferences> preferencesProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.physicalDeviceInfoProvider = physicalDeviceInfoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public General get() {
    // Java evaluates the arguments from left to right, so the providers are asked in a fixed
    // order: device repository, configuration, physical device info, then preferences. If any
    // provider throws, the later ones are never called and no General object is built.
    return newInstance(deviceRepositoryProvider.get(), configurationProvider.get(), physicalDeviceInfoProvider.get(), preferencesProvider.get());
  }

  public static General_Factory create(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ConfigurationStorage> configurationProvider,
      Provider<PhysicalDeviceInfo> physicalDeviceInfoProvider,
      Provider<Preferences> preferencesProvider) {
    return new General_Factory(deviceRepositoryProvider, configurationProvider, physicalDeviceInfoProvider, preferencesProvider);
  }

  // The parameters follow General's constructor order exactly. Because each has a different type,
  // mixing up the order would fail to compile rather than silently swap values.
  public static General newInstance(DeviceRepository deviceRepository,
      ConfigurationStorage configuration, PhysicalDeviceInfo physicalDeviceInfo,
      Preferences preferences) {
    return new General(deviceRepository, configuration, physicalDeviceInfo, preferences);
  }
}
