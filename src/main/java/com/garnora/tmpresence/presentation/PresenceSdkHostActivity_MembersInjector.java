/*
 * Fills a PresenceSdkHostActivity's injected fields from three providers. Remote config and
 * preferences are set through the base activity's injector, and the FirebaseManager field is set
 * directly. The constructor only stores the providers. Each provider is queried once per
 * injectMembers call, so every injection takes whatever the providers return at that time. The
 * static injectFirebaseManager lets a caller set the field without a provider, as
 * DaggerTMPresenceComponent does.
 */
package com.garnora.tmpresence.presentation;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenceSdkHostActivity_MembersInjector implements MembersInjector<PresenceSdkHostActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public PresenceSdkHostActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  // Same as calling the constructor with these three providers.
  public static MembersInjector<PresenceSdkHostActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new PresenceSdkHostActivity_MembersInjector(remoteConfigProvider, preferencesProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(PresenceSdkHostActivity instance) {
    // Base-class fields are set before the activity's own field, and no value is null-checked
    // here.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  // A plain field write, so the field must be reachable from this package. The annotation records
  // the field's full name.
  @InjectedFieldSignature("com.garnora.tmpresence.presentation.PresenceSdkHostActivity.firebaseManager")
  public static void injectFirebaseManager(PresenceSdkHostActivity instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
