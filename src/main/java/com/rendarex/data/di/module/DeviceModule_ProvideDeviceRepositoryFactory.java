/*
 * Provides the DeviceRepository to Dagger from three dependencies: the API service, General and
 * Communicate. get() resolves each from its provider and calls provideDeviceRepository on the
 * stored DeviceModule, whose result is checked for null before being returned.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.network.communicate.Communicate;
import com.rendarex.data.network.general.General;
import com.rendarex.data.repository.device.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  // Module object fixed at construction; every get() calls into this same instance.
  private final DeviceModule module;

  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  private final Provider<General> generalProvider;

  private final Provider<Communicate> communicateProvider;

  public DeviceModule_ProvideDeviceRepositoryFactory(DeviceModule module,
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<General> generalProvider, Provider<Communicate> communicateProvider) {
    this.module = module;
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
    this.generalProvider = generalProvider;
    this.communicateProvider = communicateProvider;
  }

  @Override
  public DeviceRepository get() {
    // Dependencies are resolved in parameter order, the service first, then General, then
    // Communicate, and are fetched afresh on each call.
    return provideDeviceRepository(module, rendaRexApiServiceV3Provider.get(), generalProvider.get(), communicateProvider.get());
  }

  // Creates a factory around the given module and providers without resolving any of them.
  public static DeviceModule_ProvideDeviceRepositoryFactory create(DeviceModule module,
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<General> generalProvider, Provider<Communicate> communicateProvider) {
    return new DeviceModule_ProvideDeviceRepositoryFactory(module, rendaRexApiServiceV3Provider, generalProvider, communicateProvider);
  }

  public static DeviceRepository provideDeviceRepository(DeviceModule instance,
      RendaRexApiServiceV3 rendaRexApiServiceV3, General general, Communicate communicate) {
    // A null return from the module throws a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(rendaRexApiServiceV3, general, communicate));
  }
}
