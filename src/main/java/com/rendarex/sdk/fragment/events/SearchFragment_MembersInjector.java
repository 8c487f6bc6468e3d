/*
 * Gives an existing SearchFragment its preferences field, taking one value from the stored
 * provider each time injectMembers runs.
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
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Held for the life of this injector and queried afresh on every injection.
   */
  private final Provider<Preferences> preferencesProvider;

  public SearchFragment_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<Preferences> preferencesProvider) {
    return new SearchFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field directly with no check, so a second call replaces the earlier value, and the
   * field must stay non-private.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.SearchFragment.preferences")
  public static void injectPreferences(SearchFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
