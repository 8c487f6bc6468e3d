/*
 * Fills the injectable fields of a VoteActivity for Dagger. The CliveAppCompatActivity base
 * injector sets remote config and preferences, then injectViewModelFactory sets a
 * ViewModelProvider.Factory. Each injectMembers call reads every provider once, in that order, and
 * assigns the results to the activity's fields directly. The activity receives the factory, not a
 * view model; the androidx ViewModelProvider uses such a factory to build view models.
 */
package com.rendarex.sdk.activity.vote.main;

import androidx.lifecycle.ViewModelProvider;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoteActivity_MembersInjector implements MembersInjector<VoteActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VoteActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VoteActivity> create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VoteActivity_MembersInjector(remoteConfigProvider, preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VoteActivity instance) {
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field with no null check, so a provider that returns null leaves the activity
  // holding a null factory.
  @InjectedFieldSignature("com.rendarex.sdk.activity.vote.main.VoteActivity.viewModelFactory")
  public static void injectViewModelFactory(VoteActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
