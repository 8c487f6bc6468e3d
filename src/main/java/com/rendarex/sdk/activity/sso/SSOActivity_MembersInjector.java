/*
 * Fills the injectable fields of an SSOActivity for Dagger. injectMembers takes one value from
 * each of four providers and assigns them in order. The injector for the CliveAppCompatActivity
 * base sets the remote config and preferences, then this class's static helpers set the presenter
 * and the default payment manager. The helpers write the activity's fields directly, so those
 * fields must be visible to this package. They stay unset until injectMembers runs, since
 * construction only stores the providers.
 */
package com.rendarex.sdk.activity.sso;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOActivity_MembersInjector implements MembersInjector<SSOActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SSOActivityPresenter> presenterProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  public SSOActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider, Provider<SSOActivityPresenter> presenterProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
  }

  public static MembersInjector<SSOActivity> create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider, Provider<SSOActivityPresenter> presenterProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    return new SSOActivity_MembersInjector(remoteConfigProvider, preferencesProvider, presenterProvider, defaultPaymentManagerProvider);
  }

  @Override
  public void injectMembers(SSOActivity instance) {
    // Base-class fields are set before the SSO-specific ones. Each provider is called once per
    // injectMembers call, so injecting the same activity twice replaces every field with whatever
    // the providers return next.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDefaultPaymentManager(instance, defaultPaymentManagerProvider.get());
  }

  // The value is assigned without a null check, so a null presenter is stored as given.
  @InjectedFieldSignature("com.rendarex.sdk.activity.sso.SSOActivity.presenter")
  public static void injectPresenter(SSOActivity instance, SSOActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.sso.SSOActivity.defaultPaymentManager")
  public static void injectDefaultPaymentManager(SSOActivity instance,
      DefaultPaymentManager defaultPaymentManager) {
    instance.defaultPaymentManager = defaultPaymentManager;
  }
}
