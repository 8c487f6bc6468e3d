/*
 * Sets the preferences field of a PlayerFullScreenActivity from a single provider. create and the
 * constructor only store the provider. Nothing is fetched until injectMembers runs, which calls
 * get once per call and passes the result to injectPreferences.
 */
package com.rendarex.common.activity;

import com.rendarex.data.helper.Preferences;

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
public final class PlayerFullScreenActivity_MembersInjector implements MembersInjector<PlayerFullScreenActivity> {
  private final Provider<Preferences> preferencesProvider;

  public PlayerFullScreenActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PlayerFullScreenActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new PlayerFullScreenActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(PlayerFullScreenActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // Assigns the field directly, so the field needs package visibility, and any value, null
  // included, is stored unchanged.
  @InjectedFieldSignature("com.rendarex.common.activity.PlayerFullScreenActivity.preferences")
  public static void injectPreferences(PlayerFullScreenActivity instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
