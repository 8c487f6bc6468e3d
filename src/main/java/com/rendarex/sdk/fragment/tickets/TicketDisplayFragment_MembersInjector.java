/*
 * Injects a TicketDisplayFragment from five providers, each resolved once per injectMembers call.
 * Analytics, preferences and remote config are passed to CliveFragment_MembersInjector's static
 * helpers first. After those, the fragment's own presenter and firebaseManager fields are assigned
 * directly by the two static setters here. The providers are only stored at construction; every
 * value is fetched at injection time.
 */
package com.rendarex.sdk.fragment.tickets;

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
public final class TicketDisplayFragment_MembersInjector implements MembersInjector<TicketDisplayFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Source of the TicketDisplayPresenter placed in the fragment's presenter field; one get() per
   * injection.
   */
  private final Provider<TicketDisplayPresenter> presenterProvider;

  /**
   * Source of the FirebaseManager written last, after the presenter.
   */
  private final Provider<FirebaseManager> firebaseManagerProvider;

  public TicketDisplayFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketDisplayPresenter> presenterProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<TicketDisplayFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketDisplayPresenter> presenterProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new TicketDisplayFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(TicketDisplayFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // The fragment's own fields come after the three shared ones. If a provider throws part way,
    // the fields before it are set and the rest keep their previous values, null on a first
    // injection.
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.tickets.TicketDisplayFragment.presenter")
  public static void injectPresenter(TicketDisplayFragment instance,
      TicketDisplayPresenter presenter) {
    // Assigns the field straight from this package, so presenter must be non-private. Injecting
    // again overwrites the previous presenter.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.tickets.TicketDisplayFragment.firebaseManager")
  public static void injectFirebaseManager(TicketDisplayFragment instance,
      FirebaseManager firebaseManager) {
    // Same direct write for firebaseManager; the field is null until this or injectMembers runs.
    instance.firebaseManager = firebaseManager;
  }
}
