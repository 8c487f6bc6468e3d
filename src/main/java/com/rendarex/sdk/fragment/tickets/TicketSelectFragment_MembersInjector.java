/*
 * Injects a TicketSelectFragment from four providers, each resolved once per injectMembers call.
 * The shared analytics, preferences and remote config values go through
 * CliveFragment_MembersInjector's static helpers first. The fragment's own presenter is assigned
 * last by injectPresenter. Nothing is requested from the providers when this injector is
 * constructed.
 */
package com.rendarex.sdk.fragment.tickets;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TicketSelectFragment_MembersInjector implements MembersInjector<TicketSelectFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Source of the TicketPresenter given to the fragment; asked once per injection.
   */
  private final Provider<TicketPresenter> presenterProvider;

  public TicketSelectFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketSelectFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketPresenter> presenterProvider) {
    return new TicketSelectFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TicketSelectFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // Runs only after the three shared values are written; if any of those providers throws, the
    // presenter is never requested.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.tickets.TicketSelectFragment.presenter")
  public static void injectPresenter(TicketSelectFragment instance, TicketPresenter presenter) {
    // A direct write, so presenter must be visible from this package. It stays null before
    // injection and is replaced if injection runs again.
    instance.presenter = presenter;
  }
}
