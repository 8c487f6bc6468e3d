/*
 * Fills five fields of an existing SettingsFragment: remote config, log-out manager, preferences,
 * FirebaseManager and view-model factory. injectMembers asks each provider once, in that fixed
 * order, and passes each value to a matching static setter that assigns the field directly. The
 * setters are public and static, so any field can also be set on its own without building this
 * injector. This class fills none of these fields until injectMembers runs.
 */
package com.rendarex.sdk.fragment.settings;

import androidx.lifecycle.ViewModelProvider;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.manager.logout.LogOutManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again instead of
   * reusing what an earlier call returned.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<LogOutManager> logOutManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * create forwards its five providers to this constructor in the same order. Each argument must
   * go to the field for its own type.
   */
  public SettingsFragment_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<LogOutManager> logOutManagerProvider, Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.logOutManagerProvider = logOutManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<LogOutManager> logOutManagerProvider,
      Provider<Preferences> preferencesProvider, Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(remoteConfigProvider, logOutManagerProvider, preferencesProvider, firebaseManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Lookups run from remote config first to view-model factory last. If a provider throws
    // partway, the fields before it are already set on the fragment and those after it stay
    // untouched.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectLogOutManager(instance, logOutManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each setter writes one field and does nothing else, with no null check. The target field must
   * be accessible from this package.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.settings.SettingsFragment.remoteConfig")
  public static void injectRemoteConfig(SettingsFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.settings.SettingsFragment.logOutManager")
  public static void injectLogOutManager(SettingsFragment instance, LogOutManager logOutManager) {
    instance.logOutManager = logOutManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.settings.SettingsFragment.preferences")
  public static void injectPreferences(SettingsFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.settings.SettingsFragment.firebaseManager")
  public static void injectFirebaseManager(SettingsFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.settings.SettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
