/*
 * Dagger members injector that fills FavoriteButton's preferences and remote config fields.
 * injectMembers resolves one value from each of the two stored providers and passes it to the
 * matching static setter, which assigns the field directly. The setters can also be used on their
 * own to set a single field.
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
public final class FavoriteButton_MembersInjector implements MembersInjector<FavoriteButton> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public FavoriteButton_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<FavoriteButton> create(
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new FavoriteButton_MembersInjector(preferencesProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(FavoriteButton instance) {
    // Preferences is set before remote config; if the first provider throws, neither field is
    // touched by this call.
    injectPreferences(instance, preferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.event.FavoriteButton.preferences")
  public static void injectPreferences(FavoriteButton instance, Preferences preferences) {
    // Writes the field with no checks, so whatever value is passed, null included, is stored as
    // is.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.event.FavoriteButton.remoteConfig")
  public static void injectRemoteConfig(FavoriteButton instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
