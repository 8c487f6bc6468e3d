/*
 * Populates a quiz results fragment after construction from four providers. The three shared
 * values, analytics, preferences and remote config, are passed to CliveFragment_MembersInjector's
 * static setters, which handle the base-fragment fields. The presenter is written into the
 * fragment by this class itself. create is an alternative to calling the constructor.
 * injectPresenter assigns just the presenter for a caller that supplies one.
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
public final class QuizResultsFragment_MembersInjector implements MembersInjector<QuizResultsFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<QuizResultsPresenter> presenterProvider;

  public QuizResultsFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<QuizResultsPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuizResultsFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<QuizResultsPresenter> presenterProvider) {
    return new QuizResultsFragment_MembersInjector(
        firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  /**
   * Every provider is queried afresh on each run, so the instances the fragment receives depend on
   * each provider's own behaviour.
   */
  @Override
  public void injectMembers(QuizResultsFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // A direct assignment across classes, which works only while the presenter field is accessible
    // within the package.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Leaves the base-fragment fields untouched and writes the presenter named in the annotation.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.quiz.QuizResultsFragment.presenter")
  public static void injectPresenter(
      QuizResultsFragment instance, QuizResultsPresenter presenter) {
    instance.presenter = presenter;
  }
}
