/*
 * Sets the single injected field of a TicketShareFragment. injectMembers asks the stored
 * FirebaseManager provider for one value and hands it to injectFirebaseManager, which assigns the
 * field directly. No shared base values are passed through CliveFragment_MembersInjector here.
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
public final class TicketShareFragment_MembersInjector implements MembersInjector<TicketShareFragment> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  public TicketShareFragment_MembersInjector(
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<TicketShareFragment> create(
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new TicketShareFragment_MembersInjector(firebaseManagerProvider);
  }

  @Override
  public void injectMembers(TicketShareFragment instance) {
    // One get() per call, so each injection asks the provider again and overwrites any earlier
    // manager.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.tickets.TicketShareFragment.firebaseManager")
  public static void injectFirebaseManager(TicketShareFragment instance,
      FirebaseManager firebaseManager) {
    // A plain field write, so firebaseManager must not be private; it is null until this runs.
    instance.firebaseManager = firebaseManager;
  }
}
