/*
 * Assembles AuthenticationInteractorImpl objects for Dagger from a RendaRexApiServiceV3, a
 * DeviceStrings and a DeviceCalendar. Each get() resolves the three providers in declaration order
 * and forwards the results through newInstance to the constructor, so a fresh interactor is built
 * per request.
 */
package com.rendarex.data.interactor.v2.authentication;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.util.calendar.DeviceCalendar;
import com.rendarex.data.util.strings.DeviceStrings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationInteractorImpl_Factory implements Factory<AuthenticationInteractorImpl> {
  // The RendaRexApiServiceV3 passed as the first constructor argument.
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  private final Provider<DeviceStrings> deviceStringsProvider;

  private final Provider<DeviceCalendar> deviceCalendarProvider;

  public AuthenticationInteractorImpl_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<DeviceStrings> deviceStringsProvider,
      Provider<DeviceCalendar> deviceCalendarProvider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
    this.deviceStringsProvider = deviceStringsProvider;
    this.deviceCalendarProvider = deviceCalendarProvider;
  }

  @Override
  public AuthenticationInteractorImpl get() {
    // Provider calls run in the order service, strings, calendar; if any provider throws, no
    // interactor is created.
    return newInstance(rendaRexApiServiceV3Provider.get(), deviceStringsProvider.get(), deviceCalendarProvider.get());
  }

  public static AuthenticationInteractorImpl_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<DeviceStrings> deviceStringsProvider,
      Provider<DeviceCalendar> deviceCalendarProvider) {
    return new AuthenticationInteractorImpl_Factory(rendaRexApiServiceV3Provider, deviceStringsProvider, deviceCalendarProvider);
  }

  // Bypasses the providers for callers holding all three objects; it adds no checks, so nulls
  // reach the constructor unchanged.
  public static AuthenticationInteractorImpl newInstance(
      RendaRexApiServiceV3 rendaRexApiServiceV3, DeviceStrings deviceStrings,
      DeviceCalendar deviceCalendar) {
    return new AuthenticationInteractorImpl(rendaRexApiServiceV3, deviceStrings, deviceCalendar);
  }
}
