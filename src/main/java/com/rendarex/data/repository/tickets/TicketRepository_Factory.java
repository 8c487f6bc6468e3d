/*
 * Supplies TicketRepository objects to Dagger from two providers, one for the V3 API service and
 * one for Access. get() pulls one value from each provider and passes both to newInstance, which
 * calls the constructor with the service first and the access second. Each get() call therefore
 * builds a new repository.
 */
package com.rendarex.data.repository.tickets;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.network.access.Access;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketRepository_Factory implements Factory<TicketRepository> {
  private final Provider<RendaRexApiServiceV3> apiV3Provider;

  private final Provider<Access> accessProvider;

  public TicketRepository_Factory(Provider<RendaRexApiServiceV3> apiV3Provider,
      Provider<Access> accessProvider) {
    this.apiV3Provider = apiV3Provider;
    this.accessProvider = accessProvider;
  }

  @Override
  public TicketRepository get() {
    // Both providers are asked on every call, in the same order as the constructor's parameters,
    // and this factory caches no values.
    return newInstance(apiV3Provider.get(), accessProvider.get());
  }

  public static TicketRepository_Factory create(Provider<RendaRexApiServiceV3> apiV3Provider,
      Provider<Access> accessProvider) {
    return new TicketRepository_Factory(apiV3Provider, accessProvider);
  }

  public static TicketRepository newInstance(RendaRexApiServiceV3 apiV3, Access access) {
    return new TicketRepository(apiV3, access);
  }
}
