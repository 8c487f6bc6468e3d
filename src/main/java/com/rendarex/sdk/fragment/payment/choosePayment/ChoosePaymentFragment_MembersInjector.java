/*
 * Sets the five dependency fields of an existing ChoosePaymentFragment: remote config, Firebase
 * manager, basket manager, a ViewModelProvider.Factory and the BasePaymentActions implementation.
 * Unlike the other fragment injectors here, it writes all five fields with its own static inject
 * methods instead of the CliveFragment_MembersInjector helpers. Providers are kept from
 * construction and read only when injectMembers runs, once each. Every injection therefore pulls
 * its values from whatever scope backs each provider at that moment.
 */
package com.rendarex.sdk.fragment.payment.choosePayment;

import androidx.lifecycle.ViewModelProvider;

import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.manager.payment.common.BasePaymentActions;
import com.rendarex.data.shared.RemoteConfig;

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
public final class ChoosePaymentFragment_MembersInjector implements MembersInjector<ChoosePaymentFragment> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<BasketManageable> basketManagerProvider;

  // Supplies the androidx ViewModelProvider.Factory stored in the fragment's viewModelFactory
  // field; this class does not create view models itself.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Typed by the BasePaymentActions interface, so the fragment receives whichever implementation
  // the component binds, not a fixed class.
  private final Provider<BasePaymentActions> basePaymentActionsProvider;

  public ChoosePaymentFragment_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<BasketManageable> basketManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BasePaymentActions> basePaymentActionsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.basePaymentActionsProvider = basePaymentActionsProvider;
  }

  public static MembersInjector<ChoosePaymentFragment> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<BasketManageable> basketManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BasePaymentActions> basePaymentActionsProvider) {
    return new ChoosePaymentFragment_MembersInjector(remoteConfigProvider, firebaseManagerProvider, basketManagerProvider, viewModelFactoryProvider, basePaymentActionsProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentFragment instance) {
    // Fields are set in declaration order. If a provider throws, the earlier fields are already
    // assigned and the later ones keep their previous values.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectBasketManager(instance, basketManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBasePaymentActions(instance, basePaymentActionsProvider.get());
  }

  // Each inject method writes its field directly. These fields therefore need package visibility,
  // and their names must match the @InjectedFieldSignature strings.
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentFragment.remoteConfig")
  public static void injectRemoteConfig(ChoosePaymentFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentFragment.firebaseManager")
  public static void injectFirebaseManager(ChoosePaymentFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  // The field is typed by the BasePaymentActions-style interface BasketManageable rather than a
  // concrete basket class, matching the provider's type.
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentFragment.basketManager")
  public static void injectBasketManager(ChoosePaymentFragment instance,
      BasketManageable basketManager) {
    instance.basketManager = basketManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(ChoosePaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Stores the actions object by interface type; a null from the provider is assigned without any
  // check.
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentFragment.basePaymentActions")
  public static void injectBasePaymentActions(ChoosePaymentFragment instance,
      BasePaymentActions basePaymentActions) {
    instance.basePaymentActions = basePaymentActions;
  }
}
