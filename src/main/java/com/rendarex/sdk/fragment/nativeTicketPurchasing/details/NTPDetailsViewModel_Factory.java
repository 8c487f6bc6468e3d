/*
 * Builds NTPDetailsViewModel instances for Dagger: get pulls a TicketingInteractor from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.details;

import com.rendarex.data.interactor.ticketing.TicketingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NTPDetailsViewModel_Factory implements Factory<NTPDetailsViewModel> {
  private final Provider<TicketingInteractor> ticketingInteractorProvider;

  public NTPDetailsViewModel_Factory(Provider<TicketingInteractor> ticketingInteractorProvider) {
    this.ticketingInteractorProvider = ticketingInteractorProvider;
  }

  @Override
  public NTPDetailsViewModel get() {
    return newInstance(ticketingInteractorProvider.get());
  }

  public static NTPDetailsViewModel_Factory create(
      Provider<TicketingInteractor> ticketingInteractorProvider) {
    return new NTPDetailsViewModel_Factory(ticketingInteractorProvider);
  }

  /**
   * Always constructs a new view model, so each get call yields a distinct instance even when the
   * provider hands back the same interactor; callers can also call it directly with their own
   * interactor.
   */
  public static NTPDetailsViewModel newInstance(TicketingInteractor ticketingInteractor) {
    return new NTPDetailsViewModel(ticketingInteractor);
  }
}
