/*
 * Builds NextTicketFetcher objects for Dagger. get() pulls a TicketInteractor from the held
 * provider and passes it to newInstance, which calls the constructor. The factory caches nothing,
 * so each get() call yields a new fetcher.
 */
package com.rendarex.sdk.fragment.seatDelivery;

import com.rendarex.data.interactor.tickets.TicketInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NextTicketFetcher_Factory implements Factory<NextTicketFetcher> {
  /**
   * Asked again on each get() call; whether the same interactor comes back each time depends on
   * how this provider is bound.
   */
  private final Provider<TicketInteractor> ticketInteractorProvider;

  public NextTicketFetcher_Factory(Provider<TicketInteractor> ticketInteractorProvider) {
    this.ticketInteractorProvider = ticketInteractorProvider;
  }

  @Override
  public NextTicketFetcher get() {
    return newInstance(ticketInteractorProvider.get());
  }

  public static NextTicketFetcher_Factory create(
      Provider<TicketInteractor> ticketInteractorProvider) {
    return new NextTicketFetcher_Factory(ticketInteractorProvider);
  }

  public static NextTicketFetcher newInstance(TicketInteractor ticketInteractor) {
    return new NextTicketFetcher(ticketInteractor);
  }
}
