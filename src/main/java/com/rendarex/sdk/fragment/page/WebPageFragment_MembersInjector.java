/*
 * Sets the dependency fields of an existing WebPageFragment. Five providers are captured at
 * construction and read only when injectMembers runs. Three values go through the shared
 * CliveFragment_MembersInjector helpers, and the network utility and page presenter are written by
 * this class's static inject methods. The static create and inject methods let other injection
 * code reuse the same steps without building an instance of this class.
 */
package com.rendarex.sdk.fragment.page;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;
import com.rendarex.data.util.NetworkUtil;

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
public final class WebPageFragment_MembersInjector implements MembersInjector<WebPageFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  // Feeds the fragment's networkUtil field, which is set after the three shared CliveFragment
  // fields and before the presenter.
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<PagePresenter> presenterProvider;

  public WebPageFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<PagePresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebPageFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<PagePresenter> presenterProvider) {
    return new WebPageFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, networkUtilProvider, presenterProvider);
  }

  // Each provider's get() is called exactly once per injection, in this order: analytics,
  // preferences, remote config, then networkUtil and presenter. If one throws, the fields after it
  // stay unset.
  @Override
  public void injectMembers(WebPageFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the package-visible field directly; the value is not checked for null.
  @InjectedFieldSignature("com.rendarex.sdk.fragment.page.WebPageFragment.networkUtil")
  public static void injectNetworkUtil(WebPageFragment instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  // Same direct assignment for the presenter field. Renaming either field means the string in
  // @InjectedFieldSignature no longer matches it.
  @InjectedFieldSignature("com.rendarex.sdk.fragment.page.WebPageFragment.presenter")
  public static void injectPresenter(WebPageFragment instance, PagePresenter presenter) {
    instance.presenter = presenter;
  }
}
