/*
 * Sets the FirebaseManager dependency on a TicketDisplayAdapter. create wraps a provider, and
 * injectMembers fetches a value from it on each call and passes that value to
 * injectFirebaseManager.
 */
package com.rendarex.sdk.adapter;

import com.rendarex.data.interactor.firebase.FirebaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketDisplayAdapter_MembersInjector implements MembersInjector<TicketDisplayAdapter> {
  // The provider is kept rather than a resolved value, so whether each injection gets the same
  // FirebaseManager depends on the provider's scope.
  private final Provider<FirebaseManager> firebaseManagerProvider;

  public TicketDisplayAdapter_MembersInjector(
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<TicketDisplayAdapter> create(
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new TicketDisplayAdapter_MembersInjector(firebaseManagerProvider);
  }

  @Override
  public void injectMembers(TicketDisplayAdapter instance) {
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.adapter.TicketDisplayAdapter.firebaseManager")
  public static void injectFirebaseManager(TicketDisplayAdapter instance,
      FirebaseManager firebaseManager) {
    // Assigns the field directly, so firebaseManager must be reachable from this package.
    instance.firebaseManager = firebaseManager;
  }
}
