/*
 * Fills the injected fields of a ProductDetailFragment once the fragment exists. Six providers are
 * held. Three feed fields that CliveFragment_MembersInjector writes through its static methods:
 * analytics, preferences and remote config. The other three feed fields this class writes itself:
 * the Firebase manager, a ViewModelProvider.Factory and the payment actions. injectMembers reads
 * each provider once and writes the shared fields before the fragment's own.
 */
package com.rendarex.sdk.fragment.product;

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
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * This provides the AndroidX ViewModelProvider.Factory, not a view model; injection hands the
   * fragment only the factory object.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BasePaymentActions> basePaymentActionsProvider;

  public ProductDetailFragment_MembersInjector(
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

  public static MembersInjector<ProductDetailFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BasePaymentActions> basePaymentActionsProvider) {
    return new ProductDetailFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, firebaseManagerProvider, viewModelFactoryProvider, basePaymentActionsProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // Analytics, preferences and remote config go through CliveFragment_MembersInjector, so the
    // rules for those fields live there rather than in this class.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // The fragment's own fields follow in the same order as the providers passed to the
    // constructor: Firebase manager, view model factory, then payment actions.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBasePaymentActions(instance, basePaymentActionsProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.product.ProductDetailFragment.firebaseManager")
  public static void injectFirebaseManager(ProductDetailFragment instance,
      FirebaseManager firebaseManager) {
    // This writes straight into the field named in the annotation above, so that field must stay
    // non-private and visible to this package.
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.product.ProductDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(ProductDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The factory is stored exactly as given; no view model is requested from it here.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.product.ProductDetailFragment.basePaymentActions")
  public static void injectBasePaymentActions(ProductDetailFragment instance,
      BasePaymentActions basePaymentActions) {
    // The field is typed by BasePaymentActions, so the fragment receives whatever implementation
    // the graph binds to that type.
    instance.basePaymentActions = basePaymentActions;
  }
}
