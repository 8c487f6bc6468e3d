/*
 * Fills the injectable fields of an OrdersFragment from five providers. injectMembers reads each
 * provider once per call. It writes Firebase analytics, preferences and remote config through the
 * common fragment base's injector. The Firebase manager and the view-model factory then go through
 * the two static setters here. The constructor and create take the providers in this same order,
 * so a caller passing them positionally must keep that sequence.
 */
package com.rendarex.sdk.activity.purchase;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  /**
   * Firebase analytics, preferences and remote config feed fields owned by the fragment base
   * class, not by OrdersFragment itself.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Only consulted inside injectMembers; the constructor just stores it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrdersFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Arguments pass through unchanged and in order; swapping two providers of the same type would
    // not be caught here.
    return new OrdersFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, firebaseManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // The three base-class fields are set before the fragment's own two, so a throw from any base
    // get leaves firebaseManager and viewModelFactory unset.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // The Firebase manager is written before the view-model factory; only the order of provider
    // calls depends on this.
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.OrdersFragment.firebaseManager")
  public static void injectFirebaseManager(OrdersFragment instance,
      FirebaseManager firebaseManager) {
    // A direct write with no null check; a null from the provider is stored as is.
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.OrdersFragment.viewModelFactory")
  public static void injectViewModelFactory(OrdersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any factory already in the field; calling injectMembers twice on one fragment asks
    // the provider again.
    instance.viewModelFactory = viewModelFactory;
  }
}
