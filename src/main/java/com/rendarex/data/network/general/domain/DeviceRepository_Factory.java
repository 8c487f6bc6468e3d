/*
 * Supplies DeviceRepository instances by taking a DeviceNetworkDataSource from the stored provider
 * and passing it to the repository constructor. The factory returned by create only holds the
 * provider, and get resolves the provider again each time it is called.
 */
package com.rendarex.data.network.general.domain;

import com.rendarex.data.network.general.data.DeviceNetworkDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<DeviceNetworkDataSource> dataSourceProvider;

  public DeviceRepository_Factory(Provider<DeviceNetworkDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeviceRepository get() {
    // Every call builds a new repository. Whether repositories share one data source depends on
    // how the provider is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static DeviceRepository_Factory create(
      Provider<DeviceNetworkDataSource> dataSourceProvider) {
    return new DeviceRepository_Factory(dataSourceProvider);
  }

  // Skips the provider entirely, for callers that already hold a data source.
  public static DeviceRepository newInstance(DeviceNetworkDataSource dataSource) {
    return new DeviceRepository(dataSource);
  }
}
