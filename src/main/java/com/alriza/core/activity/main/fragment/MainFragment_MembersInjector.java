/*
 * Fills the injectable fields of an existing MainFragment. injectMembers first sets the analytics,
 * preferences and remote-config fields through the static helpers of the CliveFragment injector,
 * then sets the fragment's own presenter field. Each call asks all four providers again, so
 * injecting twice may replace every field with fresh objects.
 */
package com.alriza.core.activity.main.fragment;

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
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<MainFragmentPresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public MainFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<MainFragmentPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<MainFragmentPresenter> presenterProvider) {
    return new MainFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The fields shared through CliveFragment are set before the presenter, and the providers are
    // called in this order. If the presenter provider throws, the three inherited fields are
    // already set but presenter is not.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so MainFragment.presenter must stay
   * reachable from this package; making it private would break this assignment.
   */
  @InjectedFieldSignature("com.alriza.core.activity.main.fragment.MainFragment.presenter")
  public static void injectPresenter(MainFragment instance, MainFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
