/*
 * Builds Analytics by pulling an AnalyticsEngine, AnalyticsStorage, General, DeviceCalendar and
 * ConfigurationStorage from their providers and passing them to FeatureModule.analytics. General
 * is supplied by FeatureModule_General$data_ebReleaseFactory, so Analytics can only be built once
 * a General can be. Communicate and Identity in turn take Analytics, so they depend on this chain
 * too. A null from the module method stops the build with an exception instead of injecting null.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.analytics.Analytics;
import com.rendarex.data.network.analytics.domain.AnalyticsEngine;
import com.rendarex.data.network.analytics.domain.AnalyticsStorage;
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;
import com.rendarex.data.network.core.utils.DeviceCalendar;
import com.rendarex.data.network.general.General;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Analytics from FeatureModule; every get() builds a new one.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureModule_AnalyticsFactory implements Factory<Analytics> {
  // Providers are held rather than the objects, so no dependency is resolved until get() runs.
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  private final Provider<General> generalProvider;

  private final Provider<DeviceCalendar> deviceCalendarProvider;

  private final Provider<ConfigurationStorage> configurationProvider;

  public FeatureModule_AnalyticsFactory(Provider<AnalyticsEngine> analyticsEngineProvider, Provider<AnalyticsStorage> analyticsStorageProvider, Provider<General> generalProvider, Provider<DeviceCalendar> deviceCalendarProvider, Provider<ConfigurationStorage> configurationProvider) {
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
    this.generalProvider = generalProvider;
    this.deviceCalendarProvider = deviceCalendarProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Analytics get() {
    // Java evaluates the arguments left to right, so the engine is fetched first. If any provider
    // throws, the later ones are never called and no Analytics is made.
    return analytics(analyticsEngineProvider.get(), analyticsStorageProvider.get(), generalProvider.get(), deviceCalendarProvider.get(), configurationProvider.get());
  }

  // Only stores the five providers; nothing is resolved here, so creating the factory cannot fail
  // on a missing dependency.
  public static FeatureModule_AnalyticsFactory create(Provider<AnalyticsEngine> analyticsEngineProvider, Provider<AnalyticsStorage> analyticsStorageProvider, Provider<General> generalProvider, Provider<DeviceCalendar> deviceCalendarProvider, Provider<ConfigurationStorage> configurationProvider) {
    return new FeatureModule_AnalyticsFactory(analyticsEngineProvider, analyticsStorageProvider, generalProvider, deviceCalendarProvider, configurationProvider);
  }

  // Lets code that already holds the five objects build Analytics without providers.
  // checkNotNullFromProvides throws NullPointerException when FeatureModule.analytics returns
  // null.
  public static Analytics analytics(AnalyticsEngine analyticsEngine, AnalyticsStorage analyticsStorage, General general, DeviceCalendar deviceCalendar, ConfigurationStorage configuration) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.analytics(analyticsEngine, analyticsStorage, general, deviceCalendar, configuration));
  }
}
