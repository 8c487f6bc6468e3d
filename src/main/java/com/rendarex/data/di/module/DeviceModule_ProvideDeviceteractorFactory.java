/*
 * Supplies DeviceInteractor instances by taking a DeviceRepository, Preferences, DeviceInfo,
 * DeviceStrings and General from their providers and handing them to
 * DeviceModule.provideDeviceteractor. Each get() obtains all five dependencies again, in argument
 * order, and then calls the static provideDeviceteractor, which rejects a null result. The
 * constructor and create() only store references, so no dependency is resolved until get() runs.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.device.DeviceInteractor;
import com.rendarex.data.network.general.General;
import com.rendarex.data.network.general.data.DeviceInfo;
import com.rendarex.data.repository.device.DeviceRepository;
import com.rendarex.data.util.strings.DeviceStrings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceModule_ProvideDeviceteractorFactory implements Factory<DeviceInteractor> {
  /**
   * Module instance whose provideDeviceteractor builds the interactor; it is stored once and
   * reused for every get().
   */
  private final DeviceModule module;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<DeviceStrings> deviceStringsProvider;

  private final Provider<General> generalProvider;

  public DeviceModule_ProvideDeviceteractorFactory(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeviceStrings> deviceStringsProvider, Provider<General> generalProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.deviceStringsProvider = deviceStringsProvider;
    this.generalProvider = generalProvider;
  }

  @Override
  public DeviceInteractor get() {
    // Java evaluates arguments left to right, so the repository provider is asked first and
    // General last; if any provider throws, the later ones are never called and no interactor is
    // built.
    return provideDeviceteractor(module, deviceRepositoryProvider.get(), preferencesProvider.get(), deviceInfoProvider.get(), deviceStringsProvider.get(), generalProvider.get());
  }

  public static DeviceModule_ProvideDeviceteractorFactory create(DeviceModule module,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<DeviceStrings> deviceStringsProvider, Provider<General> generalProvider) {
    return new DeviceModule_ProvideDeviceteractorFactory(module, deviceRepositoryProvider, preferencesProvider, deviceInfoProvider, deviceStringsProvider, generalProvider);
  }

  public static DeviceInteractor provideDeviceteractor(DeviceModule instance,
      DeviceRepository deviceRepository, Preferences preferences, DeviceInfo deviceInfo,
      DeviceStrings deviceStrings, General general) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never returns a null DeviceInteractor.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceteractor(deviceRepository, preferences, deviceInfo, deviceStrings, general));
  }
}
