/*
 * Injects a quiz play fragment's fields after the fragment exists. Four providers are held. On
 * injectMembers, the analytics, preferences and remote-config values are routed to the
 * base-fragment setters in CliveFragment_MembersInjector, and the presenter value is stored in the
 * fragment's field directly. create mirrors the constructor, while injectPresenter lets a caller
 * set just the presenter with an instance it supplies.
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
public final class QuizPlayFragment_MembersInjector implements MembersInjector<QuizPlayFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<QuizPlayPresenter> presenterProvider;

  public QuizPlayFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<QuizPlayPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuizPlayFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<QuizPlayPresenter> presenterProvider) {
    return new QuizPlayFragment_MembersInjector(
        firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  /**
   * The inherited fields are handled first and the presenter last. A provider that throws leaves
   * the fields after it unset.
   */
  @Override
  public void injectMembers(QuizPlayFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // This plain field write means the presenter field must stay non-private for this class to
    // compile.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, leaving the three base-fragment fields as they were.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.quiz.QuizPlayFragment.presenter")
  public static void injectPresenter(QuizPlayFragment instance, QuizPlayPresenter presenter) {
    instance.presenter = presenter;
  }
}
