/*
 * Produces a FirebaseManager from a FirebaseAnalytics and a Preferences object through
 * FirebaseModule.provideFirebaseManager. Each get() resolves FirebaseAnalytics first and
 * Preferences second, then calls the module through the static provideFirebaseManager, which
 * rejects a null result.
 */
package com.rendarex.data.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseModule_ProvideFirebaseManagerFactory implements Factory<FirebaseManager> {
  private final FirebaseModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  public FirebaseModule_ProvideFirebaseManagerFactory(FirebaseModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirebaseManager get() {
    // Both providers are called inside get(), so a failure while obtaining FirebaseAnalytics ends
    // the call before Preferences is requested.
    return provideFirebaseManager(module, firebaseAnalyticsProvider.get(), preferencesProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseManagerFactory create(FirebaseModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider) {
    return new FirebaseModule_ProvideFirebaseManagerFactory(module, firebaseAnalyticsProvider, preferencesProvider);
  }

  public static FirebaseManager provideFirebaseManager(FirebaseModule instance,
      FirebaseAnalytics firebaseAnalytics, Preferences preferences) {
    // A caller that already holds both dependencies can use this static form to build a
    // FirebaseManager with the same null check that get() applies.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseManager(firebaseAnalytics, preferences));
  }
}
