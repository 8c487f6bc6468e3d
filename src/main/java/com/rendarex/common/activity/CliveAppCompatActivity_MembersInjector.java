/*
 * Fills the remoteConfig and preferences fields of a CliveAppCompatActivity from two providers.
 * injectMembers calls each provider's get once per call, remote config first, and passes the
 * values to the static setters. The injector for VenueSelectionActivity calls those setters
 * directly for the fields it inherits.
 */
package com.rendarex.common.activity;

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
    "rawtypes"
})
public final class CliveAppCompatActivity_MembersInjector implements MembersInjector<CliveAppCompatActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  public CliveAppCompatActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CliveAppCompatActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider) {
    return new CliveAppCompatActivity_MembersInjector(remoteConfigProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CliveAppCompatActivity instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // Writes the field directly with no null check, so whatever the provider returns, null included,
  // is stored as is. The field must stay visible to this package.
  @InjectedFieldSignature("com.rendarex.common.activity.CliveAppCompatActivity.remoteConfig")
  public static void injectRemoteConfig(CliveAppCompatActivity instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  // Makes the same direct field write as injectRemoteConfig, for preferences.
  @InjectedFieldSignature("com.rendarex.common.activity.CliveAppCompatActivity.preferences")
  public static void injectPreferences(CliveAppCompatActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
