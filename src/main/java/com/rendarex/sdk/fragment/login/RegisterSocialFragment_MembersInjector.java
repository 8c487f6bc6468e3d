/*
 * Fills the injectable fields of an existing RegisterSocialFragment from four providers.
 * injectMembers passes analytics, preferences and remote config to the static setters of
 * CliveFragment_MembersInjector, then writes the presenter field through injectPresenter. Each
 * call asks every provider once, so one injector can serve many fragments.
 */
package com.rendarex.sdk.fragment.login;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;
import com.rendarex.sdk.fragment.login.base.BaseLoginPresenter;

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
public final class RegisterSocialFragment_MembersInjector implements MembersInjector<RegisterSocialFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  // Typed as BaseLoginPresenter, the same provider type that
  // PostCliveLoginFragment_MembersInjector takes.
  private final Provider<BaseLoginPresenter> presenterProvider;

  // Only stores the providers. No dependency is created until injectMembers runs.
  public RegisterSocialFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<BaseLoginPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterSocialFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<BaseLoginPresenter> presenterProvider) {
    return new RegisterSocialFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, presenterProvider);
  }

  // Base setters run first and the presenter last. A provider that throws leaves the later fields
  // unset.
  @Override
  public void injectMembers(RegisterSocialFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Public and static so other code can assign the presenter directly. The annotation string names
  // the field written.
  @InjectedFieldSignature("com.rendarex.sdk.fragment.login.RegisterSocialFragment.presenter")
  public static void injectPresenter(RegisterSocialFragment instance,
      BaseLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
