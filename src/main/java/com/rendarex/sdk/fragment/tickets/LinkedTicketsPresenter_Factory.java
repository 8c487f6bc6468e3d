/*
 * Creates LinkedTicketsPresenter objects from two dependencies. get() resolves the
 * TicketInteractor provider and then the Content provider, and passes both to newInstance, which
 * calls the two-argument constructor. Nothing is resolved when the factory itself is built.
 */
package com.rendarex.sdk.fragment.tickets;

import com.rendarex.data.interactor.tickets.TicketInteractor;
import com.rendarex.data.network.content.Content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkedTicketsPresenter_Factory implements Factory<LinkedTicketsPresenter> {
  private final Provider<TicketInteractor> ticketInteractorProvider;

  /**
   * Asked for a Content value on each get() call, after the interactor provider.
   */
  private final Provider<Content> contentProvider;

  public LinkedTicketsPresenter_Factory(Provider<TicketInteractor> ticketInteractorProvider,
      Provider<Content> contentProvider) {
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public LinkedTicketsPresenter get() {
    // Java evaluates arguments left to right, so the interactor is obtained before the Content. If
    // the first provider throws, the second is never asked.
    return newInstance(ticketInteractorProvider.get(), contentProvider.get());
  }

  public static LinkedTicketsPresenter_Factory create(
      Provider<TicketInteractor> ticketInteractorProvider, Provider<Content> contentProvider) {
    return new LinkedTicketsPresenter_Factory(ticketInteractorProvider, contentProvider);
  }

  /**
   * Takes already-resolved values, so a presenter can be built from a known interactor and Content
   * without any providers.
   */
  public static LinkedTicketsPresenter newInstance(TicketInteractor ticketInteractor,
      Content content) {
    return new LinkedTicketsPresenter(ticketInteractor, content);
  }
}
