/*
 * Creates a FirebaseManager from FirebaseAnalytics and Preferences, pulling both from providers
 * each time get() runs and passing them to the static FirebaseModule.provideFirebaseManager. The
 * static method can also be used on its own when both objects are already at hand, and it turns a
 * null result into a NullPointerException.
 */
package com.rendarex.sdk.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries the RendaRexScope marker only. get() builds a new FirebaseManager on each call, so one
 * manager per scope relies on the caller caching it.
 */
@ScopeMetadata("com.rendarex.sdk.di.scope.RendaRexScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideFirebaseManagerFactory implements Factory<FirebaseManager> {
  // Both providers are stored as given and are not called until get(). Building this factory
  // therefore does not require analytics or preferences to exist yet.
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  public FirebaseModule_ProvideFirebaseManagerFactory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirebaseManager get() {
    return provideFirebaseManager(firebaseAnalyticsProvider.get(), preferencesProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseManagerFactory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider) {
    return new FirebaseModule_ProvideFirebaseManagerFactory(firebaseAnalyticsProvider, preferencesProvider);
  }

  public static FirebaseManager provideFirebaseManager(FirebaseAnalytics firebaseAnalytics,
      Preferences preferences) {
    // Only the module's return value is checked; the analytics and preferences arguments are
    // passed straight through, in that order.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.provideFirebaseManager(firebaseAnalytics, preferences));
  }
}
