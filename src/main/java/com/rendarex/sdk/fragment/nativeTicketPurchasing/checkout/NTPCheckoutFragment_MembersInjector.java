/*
 * Fills eight injectable fields of an existing NTPCheckoutFragment instance. create takes eight
 * providers, one per field, and the constructor stores them unchanged. injectMembers asks each
 * provider for exactly one value and writes it to the fragment. FirebaseAnalytics, Preferences and
 * RemoteConfig go through static methods on CliveFragment_MembersInjector. The payment manager,
 * FirebaseManager, view model factory, WebLinkHelper and BasePaymentActions go through this
 * class's own static setters. Each setter's InjectedFieldSignature annotation names the fully
 * qualified field it assigns.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.common.helper.WebLinkHelper;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.manager.payment.common.BasePaymentActions;
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NTPCheckoutFragment_MembersInjector implements MembersInjector<NTPCheckoutFragment> {
  /**
   * Providers are kept unresolved. Nothing is fetched until injectMembers runs, so building the
   * injector does not build any dependency.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Supplies the ViewModelProvider.Factory reference that gets stored on the fragment. The factory
   * is not used by this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WebLinkHelper> webLinkHelperProvider;

  private final Provider<BasePaymentActions> basePaymentActionsProvider;

  public NTPCheckoutFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebLinkHelper> webLinkHelperProvider,
      Provider<BasePaymentActions> basePaymentActionsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.webLinkHelperProvider = webLinkHelperProvider;
    this.basePaymentActionsProvider = basePaymentActionsProvider;
  }

  /**
   * Only wraps the providers. The result is typed as the MembersInjector interface, so callers
   * depend on injectMembers alone.
   */
  public static MembersInjector<NTPCheckoutFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebLinkHelper> webLinkHelperProvider, Provider<BasePaymentActions> basePaymentActionsProvider) {
    return new NTPCheckoutFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, defaultPaymentManagerProvider, firebaseManagerProvider, viewModelFactoryProvider, webLinkHelperProvider, basePaymentActionsProvider);
  }

  @Override
  public void injectMembers(NTPCheckoutFragment instance) {
    // CliveFragment_MembersInjector writes these first three values, then this class sets the
    // remaining five fields. Calling injectMembers twice re-queries every provider and overwrites
    // every field.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // If any provider's get() throws, injection stops at that point. Fields later in this sequence
    // keep whatever values they held before.
    injectDefaultPaymentManager(instance, defaultPaymentManagerProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
    injectBasePaymentActions(instance, basePaymentActionsProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible from this package.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutFragment.defaultPaymentManager")
  public static void injectDefaultPaymentManager(NTPCheckoutFragment instance,
      DefaultPaymentManager defaultPaymentManager) {
    instance.defaultPaymentManager = defaultPaymentManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutFragment.firebaseManager")
  public static void injectFirebaseManager(NTPCheckoutFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  /**
   * Only assigns the factory reference. No view model is created here.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutFragment.viewModelFactory")
  public static void injectViewModelFactory(NTPCheckoutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutFragment.webLinkHelper")
  public static void injectWebLinkHelper(NTPCheckoutFragment instance, WebLinkHelper webLinkHelper) {
    instance.webLinkHelper = webLinkHelper;
  }

  /**
   * Like the other setters, it can be called on its own to replace only basePaymentActions without
   * touching the other seven fields.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutFragment.basePaymentActions")
  public static void injectBasePaymentActions(NTPCheckoutFragment instance,
      BasePaymentActions basePaymentActions) {
    instance.basePaymentActions = basePaymentActions;
  }
}
