/*
 * Supplies TicketingRepository objects to Dagger from a single provider of the V3 API service.
 * Each get() fetches a service from the provider and routes it through newInstance, so every call
 * builds a separate repository. The static create() wraps a provider in a new factory, and
 * newInstance builds a repository directly from a ready service.
 */
package com.rendarex.data.repository.ticketing;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketingRepository_Factory implements Factory<TicketingRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public TicketingRepository_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public TicketingRepository get() {
    // The factory holds no repository of its own, so sharing one instance would have to happen
    // outside this class.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static TicketingRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new TicketingRepository_Factory(rendaRexApiServiceV3Provider);
  }

  public static TicketingRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new TicketingRepository(rendaRexApiServiceV3);
  }
}
