/*
 * Dagger Factory that produces the AuthApiDataSource by calling
 * ApiV3Module.authenticationBackendApiDataSource$data_ebRelease. get() reads the API service
 * provider before the calendar provider and forwards both values, in that order, to the static
 * method. The RendaRexApiServiceV3 it consumes is the type the provideApiService factory builds
 * from Retrofit, so this data source depends on that binding being resolvable.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.network.core.data.datasource.AuthApiDataSource;
import com.rendarex.data.network.core.utils.DeviceCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthApiDataSource from the RendaRexApiServiceV3 binding and a DeviceCalendar.
 */
@DaggerGenerated
public final class ApiV3Module_AuthenticationBackendApiDataSource$data_ebReleaseFactory implements Factory<AuthApiDataSource> {
  private final ApiV3Module module;

  private final Provider<RendaRexApiServiceV3> apiV3Provider;

  private final Provider<DeviceCalendar> deviceCalendarProvider;

  public ApiV3Module_AuthenticationBackendApiDataSource$data_ebReleaseFactory(ApiV3Module module,
      Provider<RendaRexApiServiceV3> apiV3Provider,
      Provider<DeviceCalendar> deviceCalendarProvider) {
    this.module = module;
    this.apiV3Provider = apiV3Provider;
    this.deviceCalendarProvider = deviceCalendarProvider;
  }

  @Override
  public AuthApiDataSource get() {
    // Nothing is cached here: each call builds a new data source from whatever the two providers
    // return at that moment.
    return authenticationBackendApiDataSource$data_ebRelease(module, apiV3Provider.get(), deviceCalendarProvider.get());
  }

  public static ApiV3Module_AuthenticationBackendApiDataSource$data_ebReleaseFactory create(
      ApiV3Module module, Provider<RendaRexApiServiceV3> apiV3Provider,
      Provider<DeviceCalendar> deviceCalendarProvider) {
    return new ApiV3Module_AuthenticationBackendApiDataSource$data_ebReleaseFactory(module, apiV3Provider, deviceCalendarProvider);
  }

  public static AuthApiDataSource authenticationBackendApiDataSource$data_ebRelease(
      ApiV3Module instance, RendaRexApiServiceV3 apiV3, DeviceCalendar deviceCalendar) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.authenticationBackendApiDataSource$data_ebRelease(apiV3, deviceCalendar));
  }
}
