/*
 * Supplies TicketLoginPresenter instances. get takes one TicketInteractor from the stored provider
 * and hands it to newInstance, which calls the presenter's constructor. newInstance also serves
 * callers that already hold an interactor.
 */
package com.rendarex.sdk.view.tickets;

import com.rendarex.data.interactor.tickets.TicketInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TicketLoginPresenter_Factory implements Factory<TicketLoginPresenter> {
  private final Provider<TicketInteractor> ticketInteractorProvider;

  public TicketLoginPresenter_Factory(Provider<TicketInteractor> ticketInteractorProvider) {
    this.ticketInteractorProvider = ticketInteractorProvider;
  }

  @Override
  public TicketLoginPresenter get() {
    // Each get call fetches the interactor again, so every presenter receives whatever the
    // provider returns at that moment.
    return newInstance(ticketInteractorProvider.get());
  }

  public static TicketLoginPresenter_Factory create(
      Provider<TicketInteractor> ticketInteractorProvider) {
    return new TicketLoginPresenter_Factory(ticketInteractorProvider);
  }

  public static TicketLoginPresenter newInstance(TicketInteractor ticketInteractor) {
    return new TicketLoginPresenter(ticketInteractor);
  }
}
