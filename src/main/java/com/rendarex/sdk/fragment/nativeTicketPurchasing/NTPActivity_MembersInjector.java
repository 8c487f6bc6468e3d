/*
 * Fills the injectable fields of an NTPActivity instance that already exists, since nothing here
 * constructs one. create stores three providers. injectMembers then asks each provider for one
 * value and writes them in a fixed order: remote config and preferences go through static methods
 * on CliveAppCompatActivity_MembersInjector, then firebaseManager through this class's own
 * injectFirebaseManager.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing;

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
public final class NTPActivity_MembersInjector implements MembersInjector<NTPActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public NTPActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<NTPActivity> create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new NTPActivity_MembersInjector(remoteConfigProvider, preferencesProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(NTPActivity instance) {
    // The two values passed to CliveAppCompatActivity_MembersInjector are written before the
    // activity's own field. Each provider is queried once per injectMembers call, and calling it
    // again overwrites all three fields with fresh provider results.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  /**
   * Static, so one field can be set without a full injector. It assigns the field directly with no
   * null check, which requires firebaseManager to be visible from this package.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.nativeTicketPurchasing.NTPActivity.firebaseManager")
  public static void injectFirebaseManager(NTPActivity instance, FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
