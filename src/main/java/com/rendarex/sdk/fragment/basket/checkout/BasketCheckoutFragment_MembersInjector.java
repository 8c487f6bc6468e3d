/*
 * Sets the six injectable fields of an existing BasketCheckoutFragment, each from its own
 * Provider. It follows the same path as the basket fragment's injector: injectMembers writes the
 * analytics, preferences and remote-config fields through CliveFragment_MembersInjector's static
 * setters, then calls this class's firebaseManager, viewModelFactory and basePaymentActions
 * setters. Values come from get() at injection time, so any sharing depends on the Providers.
 */
package com.rendarex.sdk.fragment.basket.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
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
public final class BasketCheckoutFragment_MembersInjector implements MembersInjector<BasketCheckoutFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The one dependency this injector has beyond those it shares with
   * BasketFragment_MembersInjector; its value goes into basePaymentActions.
   */
  private final Provider<BasePaymentActions> basePaymentActionsProvider;

  /**
   * Stores the six Providers without calling them; no dependency is obtained until injectMembers
   * runs.
   */
  public BasketCheckoutFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BasePaymentActions> basePaymentActionsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.basePaymentActionsProvider = basePaymentActionsProvider;
  }

  /**
   * Same as the constructor and takes the Providers in the identical order.
   */
  public static MembersInjector<BasketCheckoutFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BasePaymentActions> basePaymentActionsProvider) {
    return new BasketCheckoutFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, firebaseManagerProvider, viewModelFactoryProvider, basePaymentActionsProvider);
  }

  @Override
  public void injectMembers(BasketCheckoutFragment instance) {
    // Fields set through CliveFragment_MembersInjector come first, then this class's three; each
    // write is independent, so the order fixes no values.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // basePaymentActions is written last; another dependency for this fragment would need its own
    // Provider field, constructor and create parameter, and a call here.
    injectBasePaymentActions(instance, basePaymentActionsProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutFragment.firebaseManager")
  public static void injectFirebaseManager(BasketCheckoutFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutFragment.viewModelFactory")
  public static void injectViewModelFactory(BasketCheckoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static and public so the field can be set without a full injector, matching how
   * CliveFragment_MembersInjector's setters are reused above.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutFragment.basePaymentActions")
  public static void injectBasePaymentActions(BasketCheckoutFragment instance,
      BasePaymentActions basePaymentActions) {
    instance.basePaymentActions = basePaymentActions;
  }
}
