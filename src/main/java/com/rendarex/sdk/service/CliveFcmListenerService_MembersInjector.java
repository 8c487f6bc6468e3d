/*
 * Dagger members injector that fills the preferences, push interactor and remote config fields of
 * the FCM listener service. injectMembers asks each of its three providers for one value and hands
 * it to the matching static setter, which writes the field directly, so those fields cannot be
 * private. The static setters can also be called alone to set one field.
 */
package com.rendarex.sdk.service;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.push.PushInteractor;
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
public final class CliveFcmListenerService_MembersInjector implements MembersInjector<CliveFcmListenerService> {
  // Providers are held rather than values, so each injectMembers call fetches through get() again;
  // whether that yields a shared or a fresh object depends on how the binding is scoped.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public CliveFcmListenerService_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.preferencesProvider = preferencesProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<CliveFcmListenerService> create(
      Provider<Preferences> preferencesProvider, Provider<PushInteractor> pushInteractorProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new CliveFcmListenerService_MembersInjector(preferencesProvider, pushInteractorProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(CliveFcmListenerService instance) {
    // Fields are set in declaration order: preferences, then push interactor, then remote config.
    // A provider that throws leaves the later fields unset.
    injectPreferences(instance, preferencesProvider.get());
    injectPushInteractor(instance, pushInteractorProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.service.CliveFcmListenerService.preferences")
  public static void injectPreferences(CliveFcmListenerService instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.rendarex.sdk.service.CliveFcmListenerService.pushInteractor")
  public static void injectPushInteractor(CliveFcmListenerService instance,
      PushInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }

  @InjectedFieldSignature("com.rendarex.sdk.service.CliveFcmListenerService.remoteConfig")
  public static void injectRemoteConfig(CliveFcmListenerService instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
