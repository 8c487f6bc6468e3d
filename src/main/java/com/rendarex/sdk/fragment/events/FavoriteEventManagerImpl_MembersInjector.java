/*
 * Sets the single injectable preferences field of an existing FavoriteEventManagerImpl, pulling
 * one value from the stored provider on each injectMembers call.
 */
package com.rendarex.sdk.fragment.events;

import com.rendarex.data.helper.Preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteEventManagerImpl_MembersInjector implements MembersInjector<FavoriteEventManagerImpl> {
  private final Provider<Preferences> preferencesProvider;

  public FavoriteEventManagerImpl_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<FavoriteEventManagerImpl> create(
      Provider<Preferences> preferencesProvider) {
    return new FavoriteEventManagerImpl_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(FavoriteEventManagerImpl instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static so FavoriteEventManagerImpl_Factory can call it right after construction. It writes the
   * field directly, so the field must stay visible within this package; a second call simply
   * overwrites the earlier value.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.FavoriteEventManagerImpl.preferences")
  public static void injectPreferences(FavoriteEventManagerImpl instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
