/*
 * Completes a quiz leaderboard fragment after construction by setting four fields from four
 * providers. The analytics, preferences and remote-config values go through the static helpers of
 * CliveFragment_MembersInjector, which own the base-fragment fields, and the presenter is assigned
 * here directly. The static create method only wraps the constructor. injectPresenter touches the
 * presenter alone, for a caller that already has a presenter instance.
 */
package com.rendarex.sdk.fragment.quiz;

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
public final class QuizLeaderboardFragment_MembersInjector implements MembersInjector<QuizLeaderboardFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<QuizLeaderboardPresenter> presenterProvider;

  public QuizLeaderboardFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<QuizLeaderboardPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuizLeaderboardFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<QuizLeaderboardPresenter> presenterProvider) {
    return new QuizLeaderboardFragment_MembersInjector(
        firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  /**
   * Each run asks all four providers again rather than reusing earlier values. It does not check
   * whether the fields already hold something, so calling it twice overwrites them.
   */
  @Override
  public void injectMembers(QuizLeaderboardFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // Assigning from this class requires the fragment's presenter field to be visible within the
    // package, so making it private would stop this line compiling.
    instance.presenter = presenterProvider.get();
  }

  /**
   * The annotation string names the exact field this method writes.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.quiz.QuizLeaderboardFragment.presenter")
  public static void injectPresenter(
      QuizLeaderboardFragment instance, QuizLeaderboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
