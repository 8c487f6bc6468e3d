/*
 * Fills the injectable fields of an existing LeagueTablePageFragment from four providers.
 * injectMembers sends the analytics, preferences and remote-config values to the static setters of
 * CliveFragment_MembersInjector, then writes the presenter field through injectPresenter. Every
 * call asks each provider once, so the injector can be reused across fragment instances.
 */
package com.rendarex.sdk.fragment.leagueTable;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeagueTablePageFragment_MembersInjector implements MembersInjector<LeagueTablePageFragment> {
  // The first three providers feed fields set through CliveFragment_MembersInjector. The last one
  // feeds the presenter field named in the annotation below.
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<LeagueTablePagePresenter> presenterProvider;

  // Stores the providers without calling get(), so nothing is built until injection.
  public LeagueTablePageFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<LeagueTablePagePresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeagueTablePageFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<LeagueTablePagePresenter> presenterProvider) {
    return new LeagueTablePageFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  // The CliveFragment_MembersInjector setters run before the presenter is assigned. A provider
  // that throws leaves every later field unset.
  @Override
  public void injectMembers(LeagueTablePageFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Public and static so other code can set the presenter directly. The fragment's presenter field
  // must be visible within this package for the plain assignment to compile.
  @InjectedFieldSignature("com.rendarex.sdk.fragment.leagueTable.LeagueTablePageFragment.presenter")
  public static void injectPresenter(LeagueTablePageFragment instance,
      LeagueTablePagePresenter presenter) {
    instance.presenter = presenter;
  }
}
