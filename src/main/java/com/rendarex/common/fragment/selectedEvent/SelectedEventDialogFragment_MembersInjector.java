/*
 * Injects a FirebaseManager into the firebaseManager field of a SelectedEventDialogFragment. The
 * provider is stored when the injector is built and queried only inside injectMembers, once per
 * call. Each injection may therefore receive a different instance, depending on what the provider
 * returns.
 */
package com.rendarex.common.fragment.selectedEvent;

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
public final class SelectedEventDialogFragment_MembersInjector implements MembersInjector<SelectedEventDialogFragment> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  public SelectedEventDialogFragment_MembersInjector(
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<SelectedEventDialogFragment> create(
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new SelectedEventDialogFragment_MembersInjector(firebaseManagerProvider);
  }

  @Override
  public void injectMembers(SelectedEventDialogFragment instance) {
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  // Static and provider-free, so a caller holding a FirebaseManager can set the field without
  // building an injector. The annotation names the field being written.
  @InjectedFieldSignature("com.rendarex.common.fragment.selectedEvent.SelectedEventDialogFragment.firebaseManager")
  public static void injectFirebaseManager(SelectedEventDialogFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
