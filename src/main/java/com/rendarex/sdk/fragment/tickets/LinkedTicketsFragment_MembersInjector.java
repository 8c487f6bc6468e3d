/*
 * Populates a LinkedTicketsFragment from five providers. Each injectMembers call resolves every
 * provider once and assigns the results in order. First come the three shared values (analytics,
 * preferences, remote config) through CliveFragment_MembersInjector's static helpers. Then this
 * class's own static setters write the fragment's presenter and webLinkHelper. Those setters only
 * assign a field, so each can also be called on its own to set that single field.
 */
package com.rendarex.sdk.fragment.tickets;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.common.helper.WebLinkHelper;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LinkedTicketsFragment_MembersInjector implements MembersInjector<LinkedTicketsFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Resolved once per injectMembers call; the value it returns becomes the fragment's presenter
   * field.
   */
  private final Provider<LinkedTicketsPresenter> presenterProvider;

  /**
   * Supplies the WebLinkHelper written last; like the other providers it is not touched until
   * injection.
   */
  private final Provider<WebLinkHelper> webLinkHelperProvider;

  public LinkedTicketsFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<LinkedTicketsPresenter> presenterProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
    this.webLinkHelperProvider = webLinkHelperProvider;
  }

  public static MembersInjector<LinkedTicketsFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<LinkedTicketsPresenter> presenterProvider,
      Provider<WebLinkHelper> webLinkHelperProvider) {
    return new LinkedTicketsFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider, webLinkHelperProvider);
  }

  @Override
  public void injectMembers(LinkedTicketsFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // Fragment-specific fields follow the shared ones. presenter is set before webLinkHelper, and
    // neither write reads the other, so their relative order carries no dependency.
    injectPresenter(instance, presenterProvider.get());
    injectWebLinkHelper(instance, webLinkHelperProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.tickets.LinkedTicketsFragment.presenter")
  public static void injectPresenter(LinkedTicketsFragment instance,
      LinkedTicketsPresenter presenter) {
    // A direct field write, so presenter must not be private. A repeated injection replaces the
    // earlier presenter with the provider's next value.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.tickets.LinkedTicketsFragment.webLinkHelper")
  public static void injectWebLinkHelper(LinkedTicketsFragment instance,
      WebLinkHelper webLinkHelper) {
    // Same pattern as injectPresenter: a plain write of the field named in the annotation, null
    // until injection.
    instance.webLinkHelper = webLinkHelper;
  }
}
