/*
 * Fills the fields of a DynamicFormCompletedFragment for Dagger from four providers stored at
 * construction. Each injectMembers call fetches one value from each provider. It hands analytics,
 * preferences and remote config to the CliveFragment injector's static setters. It then sets
 * webLinkHelper through this class's own static setter, which assigns the field directly and can
 * also be called on its own to set that one field without any provider.
 */
package com.rendarex.sdk.fragment.dynamicForm;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.common.helper.WebLinkHelper;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicFormCompletedFragment_MembersInjector implements MembersInjector<DynamicFormCompletedFragment> {
  // Providers are only stored here; no dependency is fetched until injectMembers runs, and each
  // injection asks every provider again.
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public DynamicFormCompletedFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  // Static factory returning the same injector the constructor builds, typed as the
  // MembersInjector interface.
  public static MembersInjector<DynamicFormCompletedFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new DynamicFormCompletedFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, webLinkHelperProvider);
  }

  @Override
  public void injectMembers(DynamicFormCompletedFragment instance) {
    // Fields set through CliveFragment are filled first through that class's injector, before the
    // fragment's own field, following Dagger's supertype-first order.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.dynamicForm.DynamicFormCompletedFragment.webLinkHelper")
  public static void injectWebLinkHelper(DynamicFormCompletedFragment instance,
      WebLinkHelper webLinkHelper) {
    // Plain assignment, so webLinkHelper must not be private and must be visible from this
    // package; whatever the provider returned, null included, is stored as is.
    instance.webLinkHelper = webLinkHelper;
  }
}
