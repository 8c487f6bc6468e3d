/*
 * Fills the injectable fields of an existing AuthenticationFragment from five providers.
 * injectMembers first calls the static setters of CliveFragment_MembersInjector for analytics,
 * preferences and remote config. Next it calls the view-model factory setter of
 * TermsAndPrivacyFragment_MembersInjector, and last it sets the presenter field with its own
 * setter. Because the second injector's setter is passed an AuthenticationFragment, this fragment
 * must be assignable to that setter's parameter type for the code to compile.
 */
package com.rendarex.sdk.fragment.login;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;
import com.rendarex.sdk.fragment.termsCondition.TermsAndPrivacyFragment_MembersInjector;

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
public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  // This field holds a ViewModelProvider.Factory from AndroidX. It is handed to the
  // terms-and-privacy setter, not stored on a field named by this class.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The presenter type here is LoginPresenter, while the other login screens in this package take
  // BaseLoginPresenter.
  private final Provider<LoginPresenter> presenterProvider;

  public AuthenticationFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenticationFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new AuthenticationFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, viewModelFactoryProvider, presenterProvider);
  }

  // Setters run in an order that reuses shared injectors before this type's own one. If a provider
  // throws partway, the fields after it stay unset.
  @Override
  public void injectMembers(AuthenticationFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // The view-model factory field is written through another fragment type's injector, so
    // renaming or moving that field changes this call.
    TermsAndPrivacyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Public and static so a caller holding a LoginPresenter can set it without an injector.
  @InjectedFieldSignature("com.rendarex.sdk.fragment.login.AuthenticationFragment.presenter")
  public static void injectPresenter(AuthenticationFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
