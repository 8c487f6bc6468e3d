/*
 * Fills four fields of an NTPListFragment from Dagger Providers stored at construction.
 * injectMembers first sets the three fields inherited from CliveFragment through
 * CliveFragment_MembersInjector's static injectors. It then sets the fragment's own
 * viewModelFactory through injectViewModelFactory, which assigns the field directly without a null
 * check.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.list;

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

@QualifierMetadata
@DaggerGenerated
public final class NTPListFragment_MembersInjector implements MembersInjector<NTPListFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Providers are only stored; a null one surfaces as a NullPointerException on the first
   * injectMembers call, not here.
   */
  public NTPListFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NTPListFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NTPListFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NTPListFragment instance) {
    // Each get() runs on every injectMembers call, so injecting the same fragment twice may put
    // different objects in its fields unless the bindings are scoped.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, so code holding a factory can set this one field without an injector
   * instance; the annotation records the exact field it writes.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.nativeTicketPurchasing.list.NTPListFragment.viewModelFactory")
  public static void injectViewModelFactory(NTPListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
