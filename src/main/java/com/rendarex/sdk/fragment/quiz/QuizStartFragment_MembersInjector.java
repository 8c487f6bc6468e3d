/*
 * Sets up a quiz start fragment's injected fields once it is constructed. injectMembers draws a
 * value from each of four providers. It delegates the analytics, preferences and remote-config
 * values to the base-fragment injectors in CliveFragment_MembersInjector, then sets the presenter
 * field itself. create only forwards to the constructor. injectPresenter fills the presenter alone
 * from an instance the caller provides.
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
public final class QuizStartFragment_MembersInjector implements MembersInjector<QuizStartFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<QuizStartPresenter> presenterProvider;

  public QuizStartFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<QuizStartPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuizStartFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<QuizStartPresenter> presenterProvider) {
    return new QuizStartFragment_MembersInjector(
        firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  /**
   * Runs the inherited-field setters before assigning the presenter. A repeat call fetches every
   * value again and overwrites what is there.
   */
  @Override
  public void injectMembers(QuizStartFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // Reaching the presenter field from this class depends on that field not being private.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Updates only the presenter field and does not involve any provider.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.quiz.QuizStartFragment.presenter")
  public static void injectPresenter(
      QuizStartFragment instance, QuizStartPresenter presenter) {
    instance.presenter = presenter;
  }
}
