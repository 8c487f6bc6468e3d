/*
 * Sets the firebaseManager field of an NTPCategorySelector from a Dagger Provider. create and the
 * constructor only store the provider. Each injectMembers call takes one value from it and hands
 * it to the static injectFirebaseManager, which writes the field directly.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.details;

import com.rendarex.data.interactor.firebase.FirebaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NTPCategorySelector_MembersInjector implements MembersInjector<NTPCategorySelector> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  public NTPCategorySelector_MembersInjector(Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<NTPCategorySelector> create(
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new NTPCategorySelector_MembersInjector(firebaseManagerProvider);
  }

  @Override
  public void injectMembers(NTPCategorySelector instance) {
    // The provider is asked on every call, so whether two selectors share one FirebaseManager
    // depends on how the binding is scoped, not on this class.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPCategorySelector.firebaseManager")
  public static void injectFirebaseManager(NTPCategorySelector instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
