/*
 * Fills the two injected fields of an existing SeatDeliveryBottomSheet. injectMembers reads the
 * view-model factory provider first, then the FirebaseManager provider, and hands each value to a
 * static setter that writes the field directly. The fields are filled only after the sheet has
 * been constructed, so the sheet's code can rely on them only once injectMembers has run.
 */
package com.rendarex.sdk.fragment.seatDelivery;

import androidx.lifecycle.ViewModelProvider;

import com.rendarex.data.interactor.firebase.FirebaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SeatDeliveryBottomSheet_MembersInjector implements MembersInjector<SeatDeliveryBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public SeatDeliveryBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<SeatDeliveryBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new SeatDeliveryBottomSheet_MembersInjector(viewModelFactoryProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(SeatDeliveryBottomSheet instance) {
    // Each provider is asked once per injectMembers call, in this order. There is no null check,
    // so a null from a provider is stored as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while viewModelFactory is not private and this
   * class stays in the same package. It can also be called alone to set just this field.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(SeatDeliveryBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryBottomSheet.firebaseManager")
  public static void injectFirebaseManager(SeatDeliveryBottomSheet instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
