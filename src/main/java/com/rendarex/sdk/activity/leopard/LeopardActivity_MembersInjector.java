/*
 * Sets three fields of a LeopardActivity: remote config and preferences via
 * CliveAppCompatActivity_MembersInjector, then the LeopardPresenter via this class's setter. The
 * providers are stored at construction, and each is read once per injectMembers call in that
 * order. LeopardPresenter_Factory in this package is a Provider of the same type, and its get()
 * builds a presenter from a CountdownInteractor.
 */
package com.rendarex.sdk.activity.leopard;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LeopardActivity_MembersInjector implements MembersInjector<LeopardActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LeopardPresenter> leopardPresenterProvider;

  public LeopardActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LeopardPresenter> leopardPresenterProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.leopardPresenterProvider = leopardPresenterProvider;
  }

  public static MembersInjector<LeopardActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<LeopardPresenter> leopardPresenterProvider) {
    return new LeopardActivity_MembersInjector(remoteConfigProvider, preferencesProvider, leopardPresenterProvider);
  }

  @Override
  public void injectMembers(LeopardActivity instance) {
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The presenter is requested at injection time, so with an unscoped binding each activity gets
    // its own presenter.
    injectLeopardPresenter(instance, leopardPresenterProvider.get());
  }

  /**
   * A plain assignment with no null check; it replaces any presenter already set.
   */
  @InjectedFieldSignature("com.rendarex.sdk.activity.leopard.LeopardActivity.leopardPresenter")
  public static void injectLeopardPresenter(LeopardActivity instance,
      LeopardPresenter leopardPresenter) {
    instance.leopardPresenter = leopardPresenter;
  }
}
