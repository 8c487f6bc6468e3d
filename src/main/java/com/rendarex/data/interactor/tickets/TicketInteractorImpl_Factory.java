/*
 * Creates TicketInteractorImpl instances for Dagger from three dependencies: a TicketRepository, a
 * TicketSharedPreferencesManager and a NetworkUtil. The providers are stored at construction and
 * only queried in get(), which passes their values in a fixed order through newInstance to the
 * constructor.
 */
package com.rendarex.data.interactor.tickets;

import com.rendarex.data.database.ticket.TicketSharedPreferencesManager;
import com.rendarex.data.repository.tickets.TicketRepository;
import com.rendarex.data.util.NetworkUtil;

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
public final class TicketInteractorImpl_Factory implements Factory<TicketInteractorImpl> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  // Supplies the shared-preferences manager that becomes the interactor's second constructor
  // argument.
  private final Provider<TicketSharedPreferencesManager> ticketSharedPreferencesManagerProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public TicketInteractorImpl_Factory(Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketSharedPreferencesManager> ticketSharedPreferencesManagerProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.ticketSharedPreferencesManagerProvider = ticketSharedPreferencesManagerProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public TicketInteractorImpl get() {
    // Providers are called left to right (repository, preferences manager, network utility), and
    // each call yields a fresh interactor.
    return newInstance(ticketRepositoryProvider.get(), ticketSharedPreferencesManagerProvider.get(), networkUtilProvider.get());
  }

  public static TicketInteractorImpl_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketSharedPreferencesManager> ticketSharedPreferencesManagerProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    // Argument order matches the constructor's; since the three provider types differ, a swapped
    // order would not compile.
    return new TicketInteractorImpl_Factory(ticketRepositoryProvider, ticketSharedPreferencesManagerProvider, networkUtilProvider);
  }

  // Builds the interactor straight from ready objects, bypassing the providers.
  public static TicketInteractorImpl newInstance(TicketRepository ticketRepository,
      TicketSharedPreferencesManager ticketSharedPreferencesManager, NetworkUtil networkUtil) {
    return new TicketInteractorImpl(ticketRepository, ticketSharedPreferencesManager, networkUtil);
  }
}
