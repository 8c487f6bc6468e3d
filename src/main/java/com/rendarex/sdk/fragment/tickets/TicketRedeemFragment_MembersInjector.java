/*
 * Injects the two fields of a TicketRedeemFragment, firebaseManager and ticketRedeemPresenter. The
 * other fragment injectors here also route analytics, preferences and remote config through
 * CliveFragment_MembersInjector; this injectMembers sets only its own two fields. Each value comes
 * from one get() on its provider, with the manager first.
 */
package com.rendarex.sdk.fragment.tickets;

import com.rendarex.data.interactor.firebase.FirebaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TicketRedeemFragment_MembersInjector implements MembersInjector<TicketRedeemFragment> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Queried once per injection for the TicketRedeemPresenter written into the fragment.
   */
  private final Provider<TicketRedeemPresenter> ticketRedeemPresenterProvider;

  public TicketRedeemFragment_MembersInjector(
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<TicketRedeemPresenter> ticketRedeemPresenterProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.ticketRedeemPresenterProvider = ticketRedeemPresenterProvider;
  }

  public static MembersInjector<TicketRedeemFragment> create(
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<TicketRedeemPresenter> ticketRedeemPresenterProvider) {
    return new TicketRedeemFragment_MembersInjector(firebaseManagerProvider, ticketRedeemPresenterProvider);
  }

  @Override
  public void injectMembers(TicketRedeemFragment instance) {
    // The values are fetched and written one at a time. If the presenter provider throws,
    // firebaseManager is already set but ticketRedeemPresenter is not.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectTicketRedeemPresenter(instance, ticketRedeemPresenterProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.tickets.TicketRedeemFragment.firebaseManager")
  public static void injectFirebaseManager(TicketRedeemFragment instance,
      FirebaseManager firebaseManager) {
    // A plain field write from this package, so firebaseManager cannot be private. A repeated
    // injection replaces it.
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.tickets.TicketRedeemFragment.ticketRedeemPresenter")
  public static void injectTicketRedeemPresenter(TicketRedeemFragment instance,
      TicketRedeemPresenter ticketRedeemPresenter) {
    // Same direct assignment for ticketRedeemPresenter, which stays null until injection.
    instance.ticketRedeemPresenter = ticketRedeemPresenter;
  }
}
