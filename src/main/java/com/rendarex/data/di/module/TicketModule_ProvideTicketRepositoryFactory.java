/*
 * Builds a TicketRepository from a RendaRexApiServiceV3 and an Access, taken from their providers.
 * It passes them to provideTicketRepository on a held TicketModule instance. get() fetches both
 * and delegates to the static helper, which checks the result for null.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.network.access.Access;
import com.rendarex.data.repository.tickets.TicketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TicketModule_ProvideTicketRepositoryFactory implements Factory<TicketRepository> {
  /**
   * The module instance must be supplied to the constructor or create, because the provide method
   * is called on it and not on a singleton.
   */
  private final TicketModule module;

  private final Provider<RendaRexApiServiceV3> apiServiceV3Provider;

  private final Provider<Access> accessProvider;

  public TicketModule_ProvideTicketRepositoryFactory(TicketModule module,
      Provider<RendaRexApiServiceV3> apiServiceV3Provider, Provider<Access> accessProvider) {
    this.module = module;
    this.apiServiceV3Provider = apiServiceV3Provider;
    this.accessProvider = accessProvider;
  }

  @Override
  public TicketRepository get() {
    // The API service is obtained before the Access object, following Java's left-to-right
    // argument order.
    return provideTicketRepository(module, apiServiceV3Provider.get(), accessProvider.get());
  }

  public static TicketModule_ProvideTicketRepositoryFactory create(TicketModule module,
      Provider<RendaRexApiServiceV3> apiServiceV3Provider, Provider<Access> accessProvider) {
    return new TicketModule_ProvideTicketRepositoryFactory(module, apiServiceV3Provider, accessProvider);
  }

  public static TicketRepository provideTicketRepository(TicketModule instance,
      RendaRexApiServiceV3 apiServiceV3, Access access) {
    // A null return from the module becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketRepository(apiServiceV3, access));
  }
}
