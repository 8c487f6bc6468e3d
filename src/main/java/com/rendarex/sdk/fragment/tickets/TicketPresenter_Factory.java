/*
 * Supplies TicketPresenter objects. get() fetches a TicketInteractor from the stored provider each
 * time it runs and hands it to newInstance, which calls the presenter's constructor, so each get()
 * returns a separately constructed presenter.
 */
package com.rendarex.sdk.fragment.tickets;

import com.rendarex.data.interactor.tickets.TicketInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketPresenter_Factory implements Factory<TicketPresenter> {
  /**
   * Held unresolved; each get() call triggers exactly one request to it.
   */
  private final Provider<TicketInteractor> ticketInteractorProvider;

  public TicketPresenter_Factory(Provider<TicketInteractor> ticketInteractorProvider) {
    this.ticketInteractorProvider = ticketInteractorProvider;
  }

  @Override
  public TicketPresenter get() {
    return newInstance(ticketInteractorProvider.get());
  }

  public static TicketPresenter_Factory create(Provider<TicketInteractor> ticketInteractorProvider) {
    return new TicketPresenter_Factory(ticketInteractorProvider);
  }

  /**
   * Direct construction path for callers that already have a TicketInteractor.
   */
  public static TicketPresenter newInstance(TicketInteractor ticketInteractor) {
    return new TicketPresenter(ticketInteractor);
  }
}
