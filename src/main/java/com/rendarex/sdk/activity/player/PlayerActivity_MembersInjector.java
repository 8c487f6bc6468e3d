/*
 * Fills the injectable fields of a PlayerActivity. Remote config and preferences go through the
 * common activity base's injector. A PlayerPresenter then goes through the setter here. Providers
 * are stored by the constructor or create, and each one is queried only inside injectMembers, once
 * per call.
 */
package com.rendarex.sdk.activity.player;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PlayerPresenter> presenterProvider;

  public PlayerActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider, Provider<PlayerPresenter> presenterProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<PlayerPresenter> presenterProvider) {
    return new PlayerActivity_MembersInjector(remoteConfigProvider, preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The presenter is written last. Calling injectMembers again on the same activity asks the
    // provider again and overwrites the earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.player.PlayerActivity.presenter")
  public static void injectPresenter(PlayerActivity instance, PlayerPresenter presenter) {
    // A direct field write: whatever the caller passes, null included, becomes the activity's
    // presenter.
    instance.presenter = presenter;
  }
}
