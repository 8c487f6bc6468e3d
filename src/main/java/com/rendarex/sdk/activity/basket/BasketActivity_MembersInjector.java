/*
 * Sets the dependency fields of a BasketActivity: remote config and preferences through
 * CliveAppCompatActivity_MembersInjector, then the Firebase manager through this class's own
 * setter. The constructor or create stores the three providers, and each provider is read once per
 * injectMembers call, in that order.
 */
package com.rendarex.sdk.activity.basket;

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
public final class BasketActivity_MembersInjector implements MembersInjector<BasketActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public BasketActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<BasketActivity> create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new BasketActivity_MembersInjector(remoteConfigProvider, preferencesProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(BasketActivity instance) {
    // No value is cached here, so calling injectMembers twice on the same activity asks every
    // provider again and overwrites the earlier fields.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  /**
   * Assigns the argument as given, with no null check, so the caller decides what the activity
   * ends up holding. The direct write needs BasketActivity.firebaseManager to be visible from this
   * package.
   */
  @InjectedFieldSignature("com.rendarex.sdk.activity.basket.BasketActivity.firebaseManager")
  public static void injectFirebaseManager(BasketActivity instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
