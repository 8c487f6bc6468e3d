/*
 * Sets the injectable fields of a StripeCreditActivity from three providers. The constructor and
 * the static create only store the providers. injectMembers reads one value from each, in a fixed
 * order. Remote config and preferences are written through the common activity base's injector.
 * The Firebase manager is then written through the static setter here, so the base-class state is
 * in place before the activity's own field.
 */
package com.rendarex.sdk.activity.payment;

import com.rendarex.common.activity.CliveAppCompatActivity_MembersInjector;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StripeCreditActivity_MembersInjector implements MembersInjector<StripeCreditActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only queried inside injectMembers, so the injector can exist before a Firebase manager is
   * obtained.
   */
  private final Provider<FirebaseManager> firebaseManagerProvider;

  public StripeCreditActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<StripeCreditActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new StripeCreditActivity_MembersInjector(remoteConfigProvider, preferencesProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(StripeCreditActivity instance) {
    // The order matters only when a get call fails: a throw here leaves preferences and the
    // Firebase manager unset.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.payment.StripeCreditActivity.firebaseManager")
  public static void injectFirebaseManager(StripeCreditActivity instance,
      FirebaseManager firebaseManager) {
    // Stores the argument with no null check; the field must be reachable from this package
    // because it is written directly rather than through a setter.
    instance.firebaseManager = firebaseManager;
  }
}
