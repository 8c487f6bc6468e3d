/*
 * Sets the remote config and Firebase manager fields on an existing CheckInButton. injectMembers
 * fetches a value from each stored provider at call time and writes it through a static setter.
 * The setters can also be called on their own with values the caller already has.
 */
package com.rendarex.sdk.activity.purchase.fbOrder.views;

import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckInButton_MembersInjector implements MembersInjector<CheckInButton> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Stores the two providers without calling them.
   */
  public CheckInButton_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  public static MembersInjector<CheckInButton> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new CheckInButton_MembersInjector(remoteConfigProvider, firebaseManagerProvider);
  }

  @Override
  public void injectMembers(CheckInButton instance) {
    // Remote config is written first, then the Firebase manager. Unlike the activity injectors, no
    // base-class helper is involved.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  /**
   * Plain field assignment, which requires the field to be reachable from this package.
   */
  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.fbOrder.views.CheckInButton.remoteConfig")
  public static void injectRemoteConfig(CheckInButton instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.fbOrder.views.CheckInButton.firebaseManager")
  public static void injectFirebaseManager(CheckInButton instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
