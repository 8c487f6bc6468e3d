/*
 * Builds TicketDisplayPresenter instances. get() asks the stored TicketInteractor provider for a
 * value at call time and passes it to newInstance, which runs the presenter's one-argument
 * constructor, so every get() produces a separately constructed presenter.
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
public final class TicketDisplayPresenter_Factory implements Factory<TicketDisplayPresenter> {
  /**
   * Not resolved at construction; consulted once per get() call.
   */
  private final Provider<TicketInteractor> ticketInteractorProvider;

  public TicketDisplayPresenter_Factory(Provider<TicketInteractor> ticketInteractorProvider) {
    this.ticketInteractorProvider = ticketInteractorProvider;
  }

  @Override
  public TicketDisplayPresenter get() {
    return newInstance(ticketInteractorProvider.get());
  }

  public static TicketDisplayPresenter_Factory create(
      Provider<TicketInteractor> ticketInteractorProvider) {
    return new TicketDisplayPresenter_Factory(ticketInteractorProvider);
  }

  /**
   * Builds a presenter from an interactor already at hand, without any provider.
   */
  public static TicketDisplayPresenter newInstance(TicketInteractor ticketInteractor) {
    return new TicketDisplayPresenter(ticketInteractor);
  }
}
