/*
 * Builds General from the device repository, an SdkInitializationPrecondition, the configuration
 * storage, ColorPallet, PhysicalDeviceInfo and Preferences. get() resolves these six providers
 * left to right and passes them to the module's general$data_ebRelease. General is an input of
 * FeatureModule_AnalyticsFactory, so a change to what goes in here also changes what Analytics is
 * built from. The static method builds General without providers, and both paths reject a null
 * result.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;
import com.rendarex.data.network.core.utils.ColorPallet;
import com.rendarex.data.network.general.General;
import com.rendarex.data.network.general.data.PhysicalDeviceInfo;
import com.rendarex.data.network.general.domain.DeviceRepository;
import com.rendarex.data.network.general.domain.SdkInitializationPrecondition;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies General from the internal FeatureModule.general, hence the mangled name.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureModule_General$data_ebReleaseFactory implements Factory<General> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SdkInitializationPrecondition> sdkInitializationPreconditionProvider;

  // Same ConfigurationStorage type that Analytics, Identity and the WebViewWrapper take. Whether
  // they share one instance depends on how the component binds it, not on this class.
  private final Provider<ConfigurationStorage> configurationProvider;

  private final Provider<ColorPallet> colorPalletProvider;

  private final Provider<PhysicalDeviceInfo> physicalDeviceInfoProvider;

  private final Provider<Preferences> preferencesProvider;

  public FeatureModule_General$data_ebReleaseFactory(Provider<DeviceRepository> deviceRepositoryProvider, Provider<SdkInitializationPrecondition> sdkInitializationPreconditionProvider, Provider<ConfigurationStorage> configurationProvider, Provider<ColorPallet> colorPalletProvider, Provider<PhysicalDeviceInfo> physicalDeviceInfoProvider, Provider<Preferences> preferencesProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.sdkInitializationPreconditionProvider = sdkInitializationPreconditionProvider;
    this.configurationProvider = configurationProvider;
    this.colorPalletProvider = colorPalletProvider;
    this.physicalDeviceInfoProvider = physicalDeviceInfoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public General get() {
    // Six provider calls per get(), made in parameter order. An exception from any of them ends
    // the build before the module method runs, and it reaches whoever asked for General.
    return general$data_ebRelease(deviceRepositoryProvider.get(), sdkInitializationPreconditionProvider.get(), configurationProvider.get(), colorPalletProvider.get(), physicalDeviceInfoProvider.get(), preferencesProvider.get());
  }

  // Stores the providers only; resolution is deferred to get().
  public static FeatureModule_General$data_ebReleaseFactory create(Provider<DeviceRepository> deviceRepositoryProvider, Provider<SdkInitializationPrecondition> sdkInitializationPreconditionProvider, Provider<ConfigurationStorage> configurationProvider, Provider<ColorPallet> colorPalletProvider, Provider<PhysicalDeviceInfo> physicalDeviceInfoProvider, Provider<Preferences> preferencesProvider) {
    return new FeatureModule_General$data_ebReleaseFactory(deviceRepositoryProvider, sdkInitializationPreconditionProvider, configurationProvider, colorPalletProvider, physicalDeviceInfoProvider, preferencesProvider);
  }

  public static General general$data_ebRelease(DeviceRepository deviceRepository, SdkInitializationPrecondition sdkInitializationPrecondition, ConfigurationStorage configuration, ColorPallet colorPallet, PhysicalDeviceInfo physicalDeviceInfo, Preferences preferences) {
    // checkNotNullFromProvides turns a null General from the module into a NullPointerException at
    // this point, not later at the first use.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.general$data_ebRelease(deviceRepository, sdkInitializationPrecondition, configuration, colorPallet, physicalDeviceInfo, preferences));
  }
}
