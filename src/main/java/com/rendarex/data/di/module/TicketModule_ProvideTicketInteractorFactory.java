/*
 * Assembles a TicketInteractor from a TicketRepository, a TicketSharedPreferencesManager and a
 * NetworkUtil, each drawn from its own provider. It calls provideTicketInteractor on a held
 * TicketModule instance. get() collects all three dependencies and delegates to the static helper,
 * which rejects a null result. This factory is one consumer of TicketRepository, which
 * TicketModule_ProvideTicketRepositoryFactory supplies from the same module type.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.database.ticket.TicketSharedPreferencesManager;
import com.rendarex.data.interactor.tickets.TicketInteractor;
import com.rendarex.data.repository.tickets.TicketRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TicketModule_ProvideTicketInteractorFactory implements Factory<TicketInteractor> {
  /**
   * The held module instance is passed to every call of the static helper, so it must be supplied
   * when the factory is created.
   */
  private final TicketModule module;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TicketSharedPreferencesManager> ticketSharedPreferencesManagerProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public TicketModule_ProvideTicketInteractorFactory(TicketModule module,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketSharedPreferencesManager> ticketSharedPreferencesManagerProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.module = module;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.ticketSharedPreferencesManagerProvider = ticketSharedPreferencesManagerProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public TicketInteractor get() {
    // The providers are asked in argument order: repository, then preferences manager, then
    // NetworkUtil. Each get() makes a fresh call to all three.
    return provideTicketInteractor(module, ticketRepositoryProvider.get(), ticketSharedPreferencesManagerProvider.get(), networkUtilProvider.get());
  }

  public static TicketModule_ProvideTicketInteractorFactory create(TicketModule module,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketSharedPreferencesManager> ticketSharedPreferencesManagerProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new TicketModule_ProvideTicketInteractorFactory(module, ticketRepositoryProvider, ticketSharedPreferencesManagerProvider, networkUtilProvider);
  }

  public static TicketInteractor provideTicketInteractor(TicketModule instance,
      TicketRepository ticketRepository,
      TicketSharedPreferencesManager ticketSharedPreferencesManager, NetworkUtil networkUtil) {
    // A NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketInteractor(ticketRepository, ticketSharedPreferencesManager, networkUtil));
  }
}
