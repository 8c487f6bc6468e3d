/*
 * Fills the analytics, preferences and remote config fields of an existing CliveFragment from
 * three providers. injectMembers asks each provider once per call and passes each value to a
 * static inject method, which writes the fragment's field directly. Those fields must therefore
 * stay visible to this package. Nothing here constructs the fragment, so it must already exist
 * before injection.
 */
package com.rendarex.common.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.data.helper.Preferences;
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
public final class CliveFragment_MembersInjector implements MembersInjector<CliveFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public CliveFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
  // this class.
  public static MembersInjector<CliveFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new CliveFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(CliveFragment instance) {
    // Fields are set in this order: analytics, then preferences, then remote config. Each get runs
    // just before its assignment, so if a provider throws, the fields after it stay unset.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  // Static and provider-free, so code that already holds a FirebaseAnalytics can set this one
  // field alone. The annotation records the exact field being written.
  @InjectedFieldSignature("com.rendarex.common.fragment.CliveFragment.firebaseAnalytics")
  public static void injectFirebaseAnalytics(CliveFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  // Like the other setters, this one assigns without checks, so a null argument leaves the field
  // null.
  @InjectedFieldSignature("com.rendarex.common.fragment.CliveFragment.preferences")
  public static void injectPreferences(CliveFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.rendarex.common.fragment.CliveFragment.remoteConfig")
  public static void injectRemoteConfig(CliveFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
