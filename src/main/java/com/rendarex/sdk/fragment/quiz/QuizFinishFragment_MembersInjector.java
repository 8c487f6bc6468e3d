/*
 * Fills the injected fields of a quiz finish fragment once it has been constructed. injectMembers
 * pulls one value from each of the four providers. It hands the analytics, preferences and
 * remote-config values to the base-fragment helpers in CliveFragment_MembersInjector, then writes
 * the presenter straight into the fragment's own field. create is a static shortcut for the
 * constructor, and injectPresenter sets the presenter alone when the caller already holds one.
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
public final class QuizFinishFragment_MembersInjector implements MembersInjector<QuizFinishFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<QuizFinishPresenter> presenterProvider;

  public QuizFinishFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<QuizFinishPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuizFinishFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<QuizFinishPresenter> presenterProvider) {
    return new QuizFinishFragment_MembersInjector(
        firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  /**
   * The base-class fields are set before the presenter. get() is called on every provider each
   * time this runs, so a second call may hand the fragment different instances, depending on how
   * each provider behaves.
   */
  @Override
  public void injectMembers(QuizFinishFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // This field is written directly from another class, which compiles only because the presenter
    // field is not private.
    instance.presenter = presenterProvider.get();
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.quiz.QuizFinishFragment.presenter")
  public static void injectPresenter(
      QuizFinishFragment instance, QuizFinishPresenter presenter) {
    instance.presenter = presenter;
  }
}
