/*
 * Sets the injectable fields of an existing EventsFragment. Three common fields are written
 * through CliveFragment_MembersInjector's static setters, and the fragment's own firebaseManager
 * and presenter are written here. Five providers are stored at construction or through create.
 * Each injectMembers call pulls one value from each provider in a fixed order. Unlike
 * EventPageFragment's injector, this one also supplies an EventPresenter.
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
public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Supplies the presenter. It is requested last, after the other four fields have been set.
   */
  private final Provider<EventPresenter> presenterProvider;

  public EventsFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<EventPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventsFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<EventPresenter> presenterProvider) {
    return new EventsFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, firebaseManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    // If any get throws, the fields assigned before it stay set, and the presenter is never
    // assigned because it comes last.
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The same direct write as the firebaseManager setter in EventPageFragment's injector, but
   * acting on EventsFragment's own field.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.EventsFragment.firebaseManager")
  public static void injectFirebaseManager(EventsFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  /**
   * A direct field write, so EventsFragment.presenter must stay non-private. Calling this again
   * replaces any presenter already held.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.EventsFragment.presenter")
  public static void injectPresenter(EventsFragment instance, EventPresenter presenter) {
    instance.presenter = presenter;
  }
}
