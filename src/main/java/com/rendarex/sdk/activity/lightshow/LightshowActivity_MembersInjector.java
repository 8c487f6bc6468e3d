/*
 * Fills the three injected fields of a LightshowActivity from providers. The injector keeps one
 * provider per field. injectMembers pulls a value from each provider and assigns it: the shared
 * activity injector's static helpers set the remote-config and preferences fields, and this class
 * sets the presenter field itself. The static injectLightShowPresenter lets other code set that
 * one field without building this injector.
 */
package com.rendarex.sdk.activity.lightshow;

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
public final class LightshowActivity_MembersInjector implements MembersInjector<LightshowActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LightshowPresenter> lightShowPresenterProvider;

  public LightshowActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LightshowPresenter> lightShowPresenterProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.lightShowPresenterProvider = lightShowPresenterProvider;
  }

  public static MembersInjector<LightshowActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<LightshowPresenter> lightShowPresenterProvider) {
    return new LightshowActivity_MembersInjector(remoteConfigProvider, preferencesProvider,
        lightShowPresenterProvider);
  }

  @Override
  public void injectMembers(LightshowActivity instance) {
    // Remote config and preferences are set before the presenter, and each provider is asked once
    // per call.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectLightShowPresenter(instance, lightShowPresenterProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.lightshow.LightshowActivity.lightShowPresenter")
  public static void injectLightShowPresenter(LightshowActivity instance,
      LightshowPresenter lightShowPresenter) {
    // Writes the field directly, so the field must stay reachable from this package, and the
    // signature string above must change with any rename of it.
    instance.lightShowPresenter = lightShowPresenter;
  }
}
