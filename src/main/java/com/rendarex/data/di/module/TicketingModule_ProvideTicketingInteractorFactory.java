/*
 * Supplies a TicketingInteractor from a TicketingRepository and a NetworkUtil, each taken from its
 * own provider. It calls a static method on TicketingModule itself, so neither a module instance
 * nor an INSTANCE field is involved. get() fetches both dependencies and hands them to the static
 * helper.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.ticketing.TicketingInteractor;
import com.rendarex.data.repository.ticketing.TicketingRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TicketingModule_ProvideTicketingInteractorFactory implements Factory<TicketingInteractor> {
  private final Provider<TicketingRepository> ticketingRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public TicketingModule_ProvideTicketingInteractorFactory(
      Provider<TicketingRepository> ticketingRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.ticketingRepositoryProvider = ticketingRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public TicketingInteractor get() {
    // The repository is requested before the NetworkUtil, and both are fetched again on each call.
    return provideTicketingInteractor(ticketingRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static TicketingModule_ProvideTicketingInteractorFactory create(
      Provider<TicketingRepository> ticketingRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new TicketingModule_ProvideTicketingInteractorFactory(ticketingRepositoryProvider, networkUtilProvider);
  }

  public static TicketingInteractor provideTicketingInteractor(
      TicketingRepository ticketingRepository, NetworkUtil networkUtil) {
    // The module method is invoked statically on the class. checkNotNullFromProvides throws a
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(TicketingModule.provideTicketingInteractor(ticketingRepository, networkUtil));
  }
}
