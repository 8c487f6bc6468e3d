/*
 * Fills four fields of a FulfilmentPointActivity: remote config and preferences through
 * CliveAppCompatActivity_MembersInjector, then the Firebase manager and a
 * ViewModelProvider.Factory through this class's setters. The constructor or create stores the
 * providers, and each is read once per injectMembers call, in that order. The injected factory is
 * the AndroidX type used to build ViewModels, so any use of that field by the activity must come
 * after injection.
 */
package com.rendarex.sdk.activity.fulfilmentPoint;

import androidx.lifecycle.ViewModelProvider;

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
public final class FulfilmentPointActivity_MembersInjector implements MembersInjector<FulfilmentPointActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Holds a provider of the factory rather than the factory itself, and each injectMembers call
   * asks it for one.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FulfilmentPointActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FulfilmentPointActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FulfilmentPointActivity_MembersInjector(remoteConfigProvider, preferencesProvider, firebaseManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FulfilmentPointActivity instance) {
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    // The view model factory is assigned last, so a failing get() on any earlier provider leaves
    // it null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.fulfilmentPoint.FulfilmentPointActivity.firebaseManager")
  public static void injectFirebaseManager(FulfilmentPointActivity instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  /**
   * Overwrites any factory the activity already holds; a null argument is not rejected and is
   * stored as is.
   */
  @InjectedFieldSignature("com.rendarex.sdk.activity.fulfilmentPoint.FulfilmentPointActivity.viewModelFactory")
  public static void injectViewModelFactory(FulfilmentPointActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
