/*
 * Creates LocationRepositoryImpl objects for dependency injection by holding a provider of the API
 * client and resolving it only when get() runs. Callers that already own a client can skip the
 * factory and call newInstance directly.
 */
package com.rendarex.data.repository.location;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public LocationRepositoryImpl_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // Nothing is cached here, so two get() calls yield two distinct repositories, each with
    // whatever client the provider hands back.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new LocationRepositoryImpl_Factory(rendaRexApiServiceV3Provider);
  }

  public static LocationRepositoryImpl newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new LocationRepositoryImpl(rendaRexApiServiceV3);
  }
}
