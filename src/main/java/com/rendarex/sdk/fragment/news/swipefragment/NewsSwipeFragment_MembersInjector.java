/*
 * Sets the dependency fields of an existing NewsSwipeFragment. The four providers are stored at
 * construction, and injectMembers pulls one value from each and assigns it. The analytics,
 * preferences and remote config values go through the CliveFragment_MembersInjector helpers, while
 * the presenter is written by this class's own injectPresenter.
 */
package com.rendarex.sdk.fragment.news.swipefragment;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsSwipeFragment_MembersInjector implements MembersInjector<NewsSwipeFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<NewsSwipeFragmentPresenter> presenterProvider;

  public NewsSwipeFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<NewsSwipeFragmentPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsSwipeFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<NewsSwipeFragmentPresenter> presenterProvider) {
    return new NewsSwipeFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewsSwipeFragment instance) {
    // Each provider is called once per injection, in a fixed order: the three CliveFragment fields
    // first and the presenter last. If a provider throws, the fields after it stay unset.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so NewsSwipeFragment.presenter must stay visible to this package. A
  // null presenter is stored as is, with no check.
  @InjectedFieldSignature("com.rendarex.sdk.fragment.news.swipefragment.NewsSwipeFragment.presenter")
  public static void injectPresenter(NewsSwipeFragment instance,
      NewsSwipeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
