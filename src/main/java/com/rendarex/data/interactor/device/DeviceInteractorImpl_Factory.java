/*
 * Supplies DeviceInteractorImpl instances to Dagger from a device repository provider and a
 * General provider. Both providers are stored at construction and are not read until get() runs.
 * get() resolves both and passes them through newInstance() to the constructor in that same order.
 */
package com.rendarex.data.interactor.device;

import com.rendarex.data.network.general.General;
import com.rendarex.data.repository.device.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceInteractorImpl_Factory implements Factory<DeviceInteractorImpl> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<General> generalProvider;

  public DeviceInteractorImpl_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<General> generalProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.generalProvider = generalProvider;
  }

  @Override
  public DeviceInteractorImpl get() {
    // Dependencies are resolved here rather than in the constructor, so creating the factory does
    // not build them. A new interactor results from each call.
    return newInstance(deviceRepositoryProvider.get(), generalProvider.get());
  }

  public static DeviceInteractorImpl_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<General> generalProvider) {
    return new DeviceInteractorImpl_Factory(deviceRepositoryProvider, generalProvider);
  }

  public static DeviceInteractorImpl newInstance(DeviceRepository deviceRepository,
      General general) {
    return new DeviceInteractorImpl(deviceRepository, general);
  }
}
