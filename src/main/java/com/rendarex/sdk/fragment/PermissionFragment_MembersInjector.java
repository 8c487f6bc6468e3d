/*
 * Sets the firebaseManager field of a PermissionFragment that was built elsewhere. The injector
 * keeps one Provider of FirebaseManager; injectMembers asks it for a value and passes that to the
 * static injectFirebaseManager, which writes the field. The constructor and create build the same
 * object.
 */
package com.rendarex.sdk.fragment;

import com.rendarex.data.interactor.firebase.FirebaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PermissionFragment_MembersInjector implements MembersInjector<PermissionFragment> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  public PermissionFragment_MembersInjector(Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<PermissionFragment> create(
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new PermissionFragment_MembersInjector(firebaseManagerProvider);
  }

  @Override
  public void injectMembers(PermissionFragment instance) {
    // get() runs on every injection, so whether two fragments share one FirebaseManager depends on
    // how the Provider is scoped.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.PermissionFragment.firebaseManager")
  public static void injectFirebaseManager(PermissionFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
