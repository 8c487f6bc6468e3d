/*
 * Builds TicketRedeemPresenter instances. get() resolves the stored TicketInteractor provider when
 * it runs and passes the result to newInstance, which calls the presenter's constructor, so each
 * get() yields a separately constructed presenter.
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
public final class TicketRedeemPresenter_Factory implements Factory<TicketRedeemPresenter> {
  /**
   * Kept unresolved until get(); one request per call.
   */
  private final Provider<TicketInteractor> ticketInteractorProvider;

  public TicketRedeemPresenter_Factory(Provider<TicketInteractor> ticketInteractorProvider) {
    this.ticketInteractorProvider = ticketInteractorProvider;
  }

  @Override
  public TicketRedeemPresenter get() {
    return newInstance(ticketInteractorProvider.get());
  }

  public static TicketRedeemPresenter_Factory create(
      Provider<TicketInteractor> ticketInteractorProvider) {
    return new TicketRedeemPresenter_Factory(ticketInteractorProvider);
  }

  /**
   * Lets a caller construct the presenter from an existing interactor without a provider.
   */
  public static TicketRedeemPresenter newInstance(TicketInteractor ticketInteractor) {
    return new TicketRedeemPresenter(ticketInteractor);
  }
}
