/*
 * Assembles DeviceRepository objects for Dagger from three providers: the V3 API service, General
 * and Communicate. The constructor and create only store the providers. The work happens in get(),
 * which resolves all three and passes them positionally to newInstance, which calls the repository
 * constructor.
 */
package com.rendarex.data.repository.device;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.network.communicate.Communicate;
import com.rendarex.data.network.general.General;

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
public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  private final Provider<General> generalProvider;

  private final Provider<Communicate> communicateProvider;

  public DeviceRepository_Factory(Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<General> generalProvider, Provider<Communicate> communicateProvider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
    this.generalProvider = generalProvider;
    this.communicateProvider = communicateProvider;
  }

  @Override
  public DeviceRepository get() {
    // Providers are resolved left to right: API service, then General, then Communicate. If one
    // lookup throws, the later ones never run and no repository is built.
    return newInstance(rendaRexApiServiceV3Provider.get(), generalProvider.get(), communicateProvider.get());
  }

  public static DeviceRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<General> generalProvider, Provider<Communicate> communicateProvider) {
    return new DeviceRepository_Factory(rendaRexApiServiceV3Provider, generalProvider, communicateProvider);
  }

  // Argument order must match the DeviceRepository constructor, since the three types are passed
  // positionally.
  public static DeviceRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3,
      General general, Communicate communicate) {
    return new DeviceRepository(rendaRexApiServiceV3, general, communicate);
  }
}
