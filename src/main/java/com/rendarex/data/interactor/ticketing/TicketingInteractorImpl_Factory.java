/*
 * Supplies TicketingInteractorImpl instances to Dagger: get() pulls a TicketingRepository and a
 * NetworkUtil from their providers and hands both to the interactor's constructor.
 */
package com.rendarex.data.interactor.ticketing;

import com.rendarex.data.repository.ticketing.TicketingRepository;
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
public final class TicketingInteractorImpl_Factory implements Factory<TicketingInteractorImpl> {
  private final Provider<TicketingRepository> ticketingRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public TicketingInteractorImpl_Factory(
      Provider<TicketingRepository> ticketingRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.ticketingRepositoryProvider = ticketingRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public TicketingInteractorImpl get() {
    // The repository is fetched before the network utility, and a new interactor is built on every
    // call rather than reused.
    return newInstance(ticketingRepositoryProvider.get(), networkUtilProvider.get());
  }

  // Only wraps the two providers; nothing is resolved until get() runs.
  public static TicketingInteractorImpl_Factory create(
      Provider<TicketingRepository> ticketingRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new TicketingInteractorImpl_Factory(ticketingRepositoryProvider, networkUtilProvider);
  }

  // Direct path for callers that already hold both dependencies, skipping the providers; argument
  // order matches the constructor.
  public static TicketingInteractorImpl newInstance(TicketingRepository ticketingRepository,
      NetworkUtil networkUtil) {
    return new TicketingInteractorImpl(ticketingRepository, networkUtil);
  }
}
