/*
 * Injects an EventDetailFragment for Dagger from four providers stored at construction.
 * injectMembers reads each provider once. It passes analytics, preferences and remote config to
 * the CliveFragment injector's setters before assigning firebaseManager with its own static
 * setter. It follows the same pattern as the dynamic-form injectors, with firebaseManager as its
 * single fragment-specific field.
 */
package com.rendarex.sdk.fragment.eventDetail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDetailFragment_MembersInjector implements MembersInjector<EventDetailFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  // The only dependency declared on the fragment itself; the other three fill fields reached
  // through CliveFragment.
  private final Provider<FirebaseManager> firebaseManagerProvider;

  public EventDetailFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<EventDetailFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    // Same result as calling the constructor, exposed as a static factory typed as
    // MembersInjector.
    return new EventDetailFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(EventDetailFragment instance) {
    // Supertype fields are set first, then the fragment's own field.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.eventDetail.EventDetailFragment.firebaseManager")
  public static void injectFirebaseManager(EventDetailFragment instance,
      FirebaseManager firebaseManager) {
    // Direct assignment: the given value, null included, replaces whatever the field held before.
    instance.firebaseManager = firebaseManager;
  }
}
