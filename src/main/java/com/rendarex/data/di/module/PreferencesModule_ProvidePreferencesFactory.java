/*
 * Supplies Preferences by resolving a Context and a PhysicalDeviceInfo from their providers and
 * passing both to the PreferencesModule instance's providePreferences. The same module object
 * serves every call, while the two arguments are fetched afresh each time.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.network.general.data.PhysicalDeviceInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesModule_ProvidePreferencesFactory implements Factory<Preferences> {
  /**
   * The module is kept because providePreferences is an instance method of PreferencesModule, not
   * a static one.
   */
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PhysicalDeviceInfo> physicalDeviceInfoProvider;

  public PreferencesModule_ProvidePreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider, Provider<PhysicalDeviceInfo> physicalDeviceInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.physicalDeviceInfoProvider = physicalDeviceInfoProvider;
  }

  @Override
  public Preferences get() {
    // Context is read before PhysicalDeviceInfo, so an exception from the first provider stops the
    // second from running.
    return providePreferences(module, contextProvider.get(), physicalDeviceInfoProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider, Provider<PhysicalDeviceInfo> physicalDeviceInfoProvider) {
    return new PreferencesModule_ProvidePreferencesFactory(module, contextProvider, physicalDeviceInfoProvider);
  }

  public static Preferences providePreferences(PreferencesModule instance, Context context,
      PhysicalDeviceInfo physicalDeviceInfo) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context, physicalDeviceInfo));
  }
}
