/*
 * Sets the injected fields of a TermsAndPrivacyFragment from four providers. injectMembers
 * resolves each provider once per call and writes the values in a fixed order. Analytics,
 * preferences and remote config go through the static helpers of CliveFragment_MembersInjector,
 * and the fragment's own viewModelFactory is set last by injectViewModelFactory. No provider is
 * consulted when this injector is constructed, so the values handed out are whatever each provider
 * returns at injection time.
 */
package com.rendarex.sdk.fragment.termsCondition;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TermsAndPrivacyFragment_MembersInjector implements MembersInjector<TermsAndPrivacyFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * The ViewModelProvider.Factory the fragment is given for obtaining its view models; one is
   * fetched per injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TermsAndPrivacyFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TermsAndPrivacyFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TermsAndPrivacyFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TermsAndPrivacyFragment instance) {
    // The shared values are written first through CliveFragment_MembersInjector, so they are
    // already in place when the fragment-specific field below is assigned.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // Placed after the shared values: if any earlier provider throws, viewModelFactory is never
    // requested or set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.termsCondition.TermsAndPrivacyFragment.viewModelFactory")
  public static void injectViewModelFactory(TermsAndPrivacyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct assignment, so viewModelFactory must be visible from this package. It stays null
    // until this method or injectMembers runs, and a second injection overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }
}
