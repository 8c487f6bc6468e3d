/*
 * Fills five fields of an NTPDetailsFragment from Dagger Providers stored at construction.
 * injectMembers first sets the three fields inherited from CliveFragment through the static
 * injectors of CliveFragment_MembersInjector. It then sets viewModelFactory and firebaseManager
 * through this class's own static injectors, each of which assigns its field directly with no null
 * check. Because the injectors are public and static, a single field can be written without
 * building an injector, as this class itself does with CliveFragment_MembersInjector.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.details;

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
public final class NTPDetailsFragment_MembersInjector implements MembersInjector<NTPDetailsFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Providers are only stored here and none is called until injectMembers, so a null provider
   * fails there with a NullPointerException rather than at construction.
   */
  public NTPDetailsFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<NTPDetailsFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new NTPDetailsFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, viewModelFactoryProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(NTPDetailsFragment instance) {
    // Inherited fields are set before the fragment's own ones, and each get() is made at the
    // moment of the call, once per injected instance.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(NTPDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so it must be visible from this package; a null factory from the
    // provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.nativeTicketPurchasing.details.NTPDetailsFragment.firebaseManager")
  public static void injectFirebaseManager(NTPDetailsFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
