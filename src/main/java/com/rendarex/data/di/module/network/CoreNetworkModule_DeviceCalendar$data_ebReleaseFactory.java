/*
 * Provides a DeviceCalendar from CoreNetworkModule.deviceCalendar$data_ebRelease, which takes no
 * arguments.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.core.utils.DeviceCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The only dependency is the module itself, so there are no providers to resolve and get() is a
 * direct call through the static helper.
 */
@DaggerGenerated
public final class CoreNetworkModule_DeviceCalendar$data_ebReleaseFactory implements Factory<DeviceCalendar> {
  private final CoreNetworkModule module;

  public CoreNetworkModule_DeviceCalendar$data_ebReleaseFactory(CoreNetworkModule module) {
    this.module = module;
  }

  @Override
  public DeviceCalendar get() {
    return deviceCalendar$data_ebRelease(module);
  }

  public static CoreNetworkModule_DeviceCalendar$data_ebReleaseFactory create(
      CoreNetworkModule module) {
    return new CoreNetworkModule_DeviceCalendar$data_ebReleaseFactory(module);
  }

  public static DeviceCalendar deviceCalendar$data_ebRelease(CoreNetworkModule instance) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.deviceCalendar$data_ebRelease());
  }
}
