/*
 * Sets the single injected field of a SeatDeliveryLocationConfirmationFragment. injectMembers
 * takes one view-model factory from the provider and stores it through the static setter. This
 * class does not touch the field until injectMembers is called.
 */
package com.rendarex.sdk.fragment.seatDelivery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SeatDeliveryLocationConfirmationFragment_MembersInjector implements MembersInjector<SeatDeliveryLocationConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SeatDeliveryLocationConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SeatDeliveryLocationConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SeatDeliveryLocationConfirmationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SeatDeliveryLocationConfirmationFragment instance) {
    // The provider is consulted once per injectMembers call, so injecting the same fragment twice
    // replaces the field with whatever the second call returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory must stay non-private in the fragment for this line to
   * compile.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryLocationConfirmationFragment.viewModelFactory")
  public static void injectViewModelFactory(
      SeatDeliveryLocationConfirmationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
