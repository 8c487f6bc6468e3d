/*
 * Populates a StripeListFragment's fields after it is constructed, using six providers held for
 * the injector's lifetime. Each injectMembers call first fills the three CliveFragment fields
 * (analytics, preferences, remote config) through CliveFragment_MembersInjector. It then fills the
 * list fragment's own firebase manager, view model factory and payment actions, calling get() on
 * every provider once. The static inject methods each assign a single field and can be called
 * directly with values already in hand.
 */
package com.rendarex.sdk.fragment.payment.stripe.list;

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
public final class StripeListFragment_MembersInjector implements MembersInjector<StripeListFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Holds the provider for the androidx ViewModelProvider.Factory that the fragment stores in
   * viewModelFactory. ViewModelProvider uses such a factory to create ViewModel instances.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BasePaymentActions> basePaymentActionsProvider;

  /**
   * Only stores the providers, so building the injector resolves no dependency; values are fetched
   * later, per injectMembers call.
   */
  public StripeListFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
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
   * Equivalent to the constructor; the six providers are passed through in unchanged order.
   */
  public static MembersInjector<StripeListFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BasePaymentActions> basePaymentActionsProvider) {
    return new StripeListFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, firebaseManagerProvider, viewModelFactoryProvider, basePaymentActionsProvider);
  }

  /**
   * Assignment runs in a fixed order: the three inherited fields, then firebaseManager,
   * viewModelFactory and basePaymentActions. An exception from any provider leaves the later
   * fields unset, and calling injectMembers twice overwrites all six fields with new provider
   * results.
   */
  @Override
  public void injectMembers(StripeListFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBasePaymentActions(instance, basePaymentActionsProvider.get());
  }

  /**
   * Assigns StripeListFragment.firebaseManager directly, so that field has to stay non-private in
   * this package, and the annotation string has to keep naming it.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.stripe.list.StripeListFragment.firebaseManager")
  public static void injectFirebaseManager(StripeListFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  /**
   * Direct write to viewModelFactory under the same rule; no null check is made.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.stripe.list.StripeListFragment.viewModelFactory")
  public static void injectViewModelFactory(StripeListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct write to basePaymentActions under the same rule; the value is stored as given.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.stripe.list.StripeListFragment.basePaymentActions")
  public static void injectBasePaymentActions(StripeListFragment instance,
      BasePaymentActions basePaymentActions) {
    instance.basePaymentActions = basePaymentActions;
  }
}
