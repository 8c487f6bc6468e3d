/*
 * Creates FirebaseManagerImpl objects from a FirebaseAnalytics client and a Preferences object,
 * both injected through providers. Construction only records the providers. get() resolves both
 * and forwards them through newInstance() to the constructor, analytics first and preferences
 * second.
 */
package com.rendarex.data.interactor.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.data.helper.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseManagerImpl_Factory implements Factory<FirebaseManagerImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  public FirebaseManagerImpl_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirebaseManagerImpl get() {
    // Both providers are read on every call, so each FirebaseManagerImpl gets whatever instances
    // its providers return at that moment.
    return newInstance(firebaseAnalyticsProvider.get(), preferencesProvider.get());
  }

  public static FirebaseManagerImpl_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider) {
    return new FirebaseManagerImpl_Factory(firebaseAnalyticsProvider, preferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold both objects; it does no provider
   * lookup and no checks on the arguments.
   */
  public static FirebaseManagerImpl newInstance(FirebaseAnalytics firebaseAnalytics,
      Preferences preferences) {
    return new FirebaseManagerImpl(firebaseAnalytics, preferences);
  }
}
