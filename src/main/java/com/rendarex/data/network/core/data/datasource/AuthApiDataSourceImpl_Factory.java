/*
 * Supplies AuthApiDataSourceImpl objects that need two inputs: the version-three API service and a
 * DeviceCalendar. create stores a provider for each. Every get call draws one value from each
 * provider and passes both to newInstance, which builds a new data source each time.
 */
package com.rendarex.data.network.core.data.datasource;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.network.core.utils.DeviceCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthApiDataSourceImpl_Factory implements Factory<AuthApiDataSourceImpl> {
  private final Provider<RendaRexApiServiceV3> apiV3Provider;

  private final Provider<DeviceCalendar> deviceCalendarProvider;

  public AuthApiDataSourceImpl_Factory(Provider<RendaRexApiServiceV3> apiV3Provider,
      Provider<DeviceCalendar> deviceCalendarProvider) {
    this.apiV3Provider = apiV3Provider;
    this.deviceCalendarProvider = deviceCalendarProvider;
  }

  @Override
  public AuthApiDataSourceImpl get() {
    // Java evaluates the arguments from left to right, so the API service provider is always asked
    // before the calendar provider. That order matters only if either provider has side effects.
    return newInstance(apiV3Provider.get(), deviceCalendarProvider.get());
  }

  public static AuthApiDataSourceImpl_Factory create(Provider<RendaRexApiServiceV3> apiV3Provider,
      Provider<DeviceCalendar> deviceCalendarProvider) {
    return new AuthApiDataSourceImpl_Factory(apiV3Provider, deviceCalendarProvider);
  }

  // The parameters follow the constructor's order, API service first and calendar second, and are
  // passed through unchanged.
  public static AuthApiDataSourceImpl newInstance(RendaRexApiServiceV3 apiV3,
      DeviceCalendar deviceCalendar) {
    return new AuthApiDataSourceImpl(apiV3, deviceCalendar);
  }
}
