/*
 * Populates a StripeAddFragment's fields after construction from six providers that are fixed when
 * the injector is made. injectMembers first sets the three fields inherited from CliveFragment
 * through CliveFragment_MembersInjector. It then sets the fragment's own firebase manager, view
 * model factory and payment actions, drawing exactly one value from each provider per call. Each
 * static inject method only assigns one field, so callers that already hold values can use those
 * methods without providers.
 */
package com.rendarex.sdk.fragment.payment.stripe.add;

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
public final class StripeAddFragment_MembersInjector implements MembersInjector<StripeAddFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Supplies a ViewModelProvider.Factory, the androidx type that ViewModelProvider calls to create
   * ViewModel instances. The fragment keeps it in viewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BasePaymentActions> basePaymentActionsProvider;

  /**
   * The providers are only stored here. No get() runs until injectMembers, so no dependency is
   * resolved when the injector is built.
   */
  public StripeAddFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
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
   * Static entry point that does the same as calling the constructor with the same six providers
   * in the same order.
   */
  public static MembersInjector<StripeAddFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BasePaymentActions> basePaymentActionsProvider) {
    return new StripeAddFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, firebaseManagerProvider, viewModelFactoryProvider, basePaymentActionsProvider);
  }

  /**
   * Fields are assigned in this order: the inherited analytics, preferences and remote config
   * first, then firebaseManager, viewModelFactory and basePaymentActions. If a provider throws,
   * every field after it stays unset on the fragment.
   */
  @Override
  public void injectMembers(StripeAddFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBasePaymentActions(instance, basePaymentActionsProvider.get());
  }

  /**
   * Writes StripeAddFragment.firebaseManager directly, so that field must stay non-private in this
   * package, and the annotation string must keep naming it.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.stripe.add.StripeAddFragment.firebaseManager")
  public static void injectFirebaseManager(StripeAddFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  /**
   * The same direct-write rule applies to viewModelFactory; the argument is stored without any
   * check.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.stripe.add.StripeAddFragment.viewModelFactory")
  public static void injectViewModelFactory(StripeAddFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The same direct-write rule applies to basePaymentActions, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.stripe.add.StripeAddFragment.basePaymentActions")
  public static void injectBasePaymentActions(StripeAddFragment instance,
      BasePaymentActions basePaymentActions) {
    instance.basePaymentActions = basePaymentActions;
  }
}
