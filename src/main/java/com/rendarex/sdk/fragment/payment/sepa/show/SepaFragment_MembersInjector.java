/*
 * Fills the fields of a SepaFragment that already exists. The three fields inherited from
 * CliveFragment (analytics, preferences and remote config) are set through
 * CliveFragment_MembersInjector, and then the fragment's own presenter is set. The four providers
 * are fixed when the injector is built, and injectMembers draws one value from each per call, in
 * that order.
 */
package com.rendarex.sdk.fragment.payment.sepa.show;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SepaFragment_MembersInjector implements MembersInjector<SepaFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Supplies the SepaPresenter. Whether each get() returns a new presenter or a shared one is
   * decided by the binding behind this provider, not by this class.
   */
  private final Provider<SepaPresenter> presenterProvider;

  public SepaFragment_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<SepaPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SepaFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<SepaPresenter> presenterProvider) {
    return new SepaFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  /**
   * The base-class fields are written before the presenter, so the CliveFragment fields already
   * hold their values by the time presenter is set. If a provider throws, every field after it
   * stays unset.
   */
  @Override
  public void injectMembers(SepaFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so SepaFragment.presenter must not be private, and the annotation string
   * must name it.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.payment.sepa.show.SepaFragment.presenter")
  public static void injectPresenter(SepaFragment instance, SepaPresenter presenter) {
    instance.presenter = presenter;
  }
}
