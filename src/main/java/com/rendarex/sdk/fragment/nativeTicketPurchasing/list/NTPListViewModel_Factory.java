/*
 * Builds NTPListViewModel instances for Dagger: get asks the stored provider for a
 * TicketingInteractor and hands it to newInstance, which calls the constructor.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.list;

import com.rendarex.data.interactor.ticketing.TicketingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NTPListViewModel_Factory implements Factory<NTPListViewModel> {
  private final Provider<TicketingInteractor> ticketingInteractorProvider;

  public NTPListViewModel_Factory(Provider<TicketingInteractor> ticketingInteractorProvider) {
    this.ticketingInteractorProvider = ticketingInteractorProvider;
  }

  @Override
  public NTPListViewModel get() {
    return newInstance(ticketingInteractorProvider.get());
  }

  public static NTPListViewModel_Factory create(
      Provider<TicketingInteractor> ticketingInteractorProvider) {
    return new NTPListViewModel_Factory(ticketingInteractorProvider);
  }

  /**
   * Creates a fresh view model on every call; the interactor passed in is used as given, with no
   * null check here.
   */
  public static NTPListViewModel newInstance(TicketingInteractor ticketingInteractor) {
    return new NTPListViewModel(ticketingInteractor);
  }
}
