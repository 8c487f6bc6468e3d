/*
 * Fills the injectable fields of an EventPageFragment that already exists, under Dagger's
 * MembersInjector contract. The four providers are captured once, either through the constructor
 * or through create. On each injectMembers call, every provider is asked for one value in turn.
 * The first three values go through the static setters of CliveFragment_MembersInjector. Only the
 * fourth, firebaseManager, is written by this class's own setter.
 */
package com.rendarex.sdk.fragment.events;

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

@QualifierMetadata
@DaggerGenerated
public final class EventPageFragment_MembersInjector implements MembersInjector<EventPageFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public EventPageFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<EventPageFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new EventPageFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(EventPageFragment instance) {
    // Order matters when a provider fails: if a get throws, the fields set by earlier lines stay
    // assigned and the later ones are left untouched.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  /**
   * Writes the field directly, so firebaseManager in EventPageFragment must stay visible to this
   * package; making it private would stop this line compiling. The annotation names the field this
   * setter targets.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.EventPageFragment.firebaseManager")
  public static void injectFirebaseManager(EventPageFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
