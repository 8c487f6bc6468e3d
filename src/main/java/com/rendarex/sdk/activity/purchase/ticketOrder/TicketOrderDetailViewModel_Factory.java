/*
 * Builds TicketOrderDetailViewModel objects from a single TicketingInteractor provider. get
 * resolves the provider and passes the result to newInstance, which calls the view model
 * constructor.
 */
package com.rendarex.sdk.activity.purchase.ticketOrder;

import com.rendarex.data.interactor.ticketing.TicketingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketOrderDetailViewModel_Factory implements Factory<TicketOrderDetailViewModel> {
  private final Provider<TicketingInteractor> ticketingInteractorImplProvider;

  /**
   * Keeps the provider without resolving it.
   */
  public TicketOrderDetailViewModel_Factory(
      Provider<TicketingInteractor> ticketingInteractorImplProvider) {
    this.ticketingInteractorImplProvider = ticketingInteractorImplProvider;
  }

  @Override
  public TicketOrderDetailViewModel get() {
    // The interactor provider is queried anew on every call.
    return newInstance(ticketingInteractorImplProvider.get());
  }

  public static TicketOrderDetailViewModel_Factory create(
      Provider<TicketingInteractor> ticketingInteractorImplProvider) {
    return new TicketOrderDetailViewModel_Factory(ticketingInteractorImplProvider);
  }

  /**
   * Creates a view model from an interactor the caller already has.
   */
  public static TicketOrderDetailViewModel newInstance(
      TicketingInteractor ticketingInteractor) {
    return new TicketOrderDetailViewModel(ticketingInteractor);
  }
}
