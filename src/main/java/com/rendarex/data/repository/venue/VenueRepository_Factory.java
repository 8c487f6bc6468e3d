/*
 * Supplies VenueRepository objects to Dagger from a single provider of the V3 API service. get()
 * fetches a service and hands it to newInstance, so every call constructs a new repository. The
 * static create() wraps the provider in a new factory.
 */
package com.rendarex.data.repository.venue;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VenueRepository_Factory implements Factory<VenueRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public VenueRepository_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public VenueRepository get() {
    // The provider is queried on every call, and no repository is kept between calls.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static VenueRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new VenueRepository_Factory(rendaRexApiServiceV3Provider);
  }

  public static VenueRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new VenueRepository(rendaRexApiServiceV3);
  }
}
