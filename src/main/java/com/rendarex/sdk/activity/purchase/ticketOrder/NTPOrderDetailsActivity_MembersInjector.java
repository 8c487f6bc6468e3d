/*
 * Fills the injectable fields of an existing NTPOrderDetailsActivity from four stored providers.
 * Remote config and preferences are written through the base CliveAppCompatActivity injector's
 * helpers. The Firebase manager and a ViewModelProvider.Factory are written through this class's
 * static setters. Instead of a presenter, the activity receives a factory.
 */
package com.rendarex.sdk.activity.purchase.ticketOrder;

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

@QualifierMetadata
@DaggerGenerated
public final class NTPOrderDetailsActivity_MembersInjector implements MembersInjector<NTPOrderDetailsActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the four providers without calling any of them.
   */
  public NTPOrderDetailsActivity_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static shortcut to the constructor, with identical provider order.
   */
  public static MembersInjector<NTPOrderDetailsActivity> create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Preferences> preferencesProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NTPOrderDetailsActivity_MembersInjector(remoteConfigProvider, preferencesProvider, firebaseManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NTPOrderDetailsActivity instance) {
    // Base-class fields are set first, so the activity's own fields are written after them.
    CliveAppCompatActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    CliveAppCompatActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    // Only the factory is injected here. No view model is created by the injector; view models
    // come from the factory once the activity uses it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.ticketOrder.NTPOrderDetailsActivity.firebaseManager")
  public static void injectFirebaseManager(NTPOrderDetailsActivity instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  /**
   * Direct field write, so the field has to stay visible from this package.
   */
  @InjectedFieldSignature("com.rendarex.sdk.activity.purchase.ticketOrder.NTPOrderDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(NTPOrderDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
