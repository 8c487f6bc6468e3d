/*
 * Fills the four injected fields of a LoginActivity from providers. The shared activity injector's
 * static helpers set remote config and preferences first. This class's own static methods then set
 * the presenter and the DefaultPaymentManager. injectMembers asks each provider once per call, in
 * that order. The static inject methods let other code set a single field without constructing
 * this injector.
 */
package com.rendarex.sdk.activity.login;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The activity receives whatever this provider returns at injection time. This class caches
   * nothing, so every injectMembers call asks the provider again.
   */
  private final Provider<LoginActivityPresenter> presenterProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  public LoginActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LoginActivityPresenter> presenterProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LoginActivityPresenter> presenterProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    return new LoginActivity_MembersInjector(remoteConfigProvider, preferencesProvider, presenterProvider, defaultPaymentManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The shared fields are assigned first, before the presenter and the payment manager, in the
    // same order the providers are passed to create.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Each inject call overwrites its field, so injecting the same activity twice replaces all
    // four references with new provider results.
    injectDefaultPaymentManager(instance, defaultPaymentManagerProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.login.LoginActivity.presenter")
  public static void injectPresenter(LoginActivity instance,
      LoginActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.login.LoginActivity.defaultPaymentManager")
  public static void injectDefaultPaymentManager(LoginActivity instance,
      DefaultPaymentManager defaultPaymentManager) {
    instance.defaultPaymentManager = defaultPaymentManager;
  }
}
