/*
 * Supplies DeviceCalendarWrapper objects to Dagger. The wrapper takes no dependencies, so the
 * factory has no fields. create() returns one shared factory, but get() still builds a new wrapper
 * on every call.
 */
package com.rendarex.data.util.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceCalendarWrapper_Factory implements Factory<DeviceCalendarWrapper> {
  @Override
  public DeviceCalendarWrapper get() {
    return newInstance();
  }

  public static DeviceCalendarWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceCalendarWrapper newInstance() {
    return new DeviceCalendarWrapper();
  }

  // The shared factory is created when create() first touches this holder. JVM class
  // initialization runs that creation once.
  private static final class InstanceHolder {
    private static final DeviceCalendarWrapper_Factory INSTANCE = new DeviceCalendarWrapper_Factory();
  }
}
