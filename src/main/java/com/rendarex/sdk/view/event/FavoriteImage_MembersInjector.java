/*
 * Dagger members injector that sets FavoriteImage's preferences and remote config fields from two
 * held providers. injectMembers fetches one value from each and routes it through the matching
 * static setter, and those setters may also be called directly to set one field.
 */
package com.rendarex.sdk.view.event;

import com.rendarex.data.helper.Preferences;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteImage_MembersInjector implements MembersInjector<FavoriteImage> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public FavoriteImage_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<FavoriteImage> create(
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new FavoriteImage_MembersInjector(preferencesProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(FavoriteImage instance) {
    // Order is preferences first, then remote config; each call to injectMembers resolves both
    // providers anew through get().
    injectPreferences(instance, preferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.event.FavoriteImage.preferences")
  public static void injectPreferences(FavoriteImage instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.event.FavoriteImage.remoteConfig")
  public static void injectRemoteConfig(FavoriteImage instance, RemoteConfig remoteConfig) {
    // Plain field assignment, so the remote config field must not be private and the annotation
    // string must match its name.
    instance.remoteConfig = remoteConfig;
  }
}
