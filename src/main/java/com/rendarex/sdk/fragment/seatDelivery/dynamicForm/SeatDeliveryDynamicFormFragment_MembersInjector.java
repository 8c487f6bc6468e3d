/*
 * Sets the view-model factory field on a SeatDeliveryDynamicFormFragment. injectMembers pulls one
 * value from the held provider and passes it to the static setter, which assigns the field. The
 * fragment sees this factory only after injectMembers has run on it.
 */
package com.rendarex.sdk.fragment.seatDelivery.dynamicForm;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SeatDeliveryDynamicFormFragment_MembersInjector implements MembersInjector<SeatDeliveryDynamicFormFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SeatDeliveryDynamicFormFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SeatDeliveryDynamicFormFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SeatDeliveryDynamicFormFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SeatDeliveryDynamicFormFragment instance) {
    // One provider lookup per call. A null result is assigned without any check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field by name, so renaming viewModelFactory in the fragment or making it private
   * breaks this class.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.seatDelivery.dynamicForm.SeatDeliveryDynamicFormFragment.viewModelFactory")
  public static void injectViewModelFactory(SeatDeliveryDynamicFormFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
