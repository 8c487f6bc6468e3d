/*
 * Sets the preferences and presenter fields on an existing
 * FulfilmentPointCategorySelectorFragment. injectMembers draws one value from each provider,
 * preferences first, and hands each value to a static setter that writes the field directly.
 * Because the presenter comes through a provider, each injection gets whatever that provider
 * returns. When the provider is FulfilmentPointCategorySelectionPresenter_Factory, every injected
 * fragment gets its own new presenter.
 */
package com.rendarex.common.fragment.fulfilmentPointCategorySelector;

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
public final class FulfilmentPointCategorySelectorFragment_MembersInjector implements MembersInjector<FulfilmentPointCategorySelectorFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<FulfilmentPointCategorySelectionPresenter> presenterProvider;

  public FulfilmentPointCategorySelectorFragment_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<FulfilmentPointCategorySelectionPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FulfilmentPointCategorySelectorFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<FulfilmentPointCategorySelectionPresenter> presenterProvider) {
    return new FulfilmentPointCategorySelectorFragment_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FulfilmentPointCategorySelectorFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
    // Calling injectMembers twice on one fragment overwrites both fields with fresh values from
    // the providers.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.common.fragment.fulfilmentPointCategorySelector.FulfilmentPointCategorySelectorFragment.preferences")
  public static void injectPreferences(FulfilmentPointCategorySelectorFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  // Writes the presenter field directly with no check, so the field must stay visible to this
  // package.
  @InjectedFieldSignature("com.rendarex.common.fragment.fulfilmentPointCategorySelector.FulfilmentPointCategorySelectorFragment.presenter")
  public static void injectPresenter(FulfilmentPointCategorySelectorFragment instance,
      FulfilmentPointCategorySelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
