/*
 * Fills the injectable fields of an existing FulfilmentPointFragment from six Provider objects
 * that the injector keeps for its whole lifetime. injectMembers first gets the analytics,
 * preferences and remote-config values and passes them to the static setters of
 * CliveFragment_MembersInjector. It then fills the presenter, basket icon manager and Firebase
 * manager fields through this class's own static setters. Each injectMembers call asks every
 * provider for one value, so one injector can serve many fragment instances.
 */
package com.rendarex.sdk.fragment.fulfilmentPoint;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.common.manager.BasketIconManager;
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
    "rawtypes"
})
public final class FulfilmentPointFragment_MembersInjector implements MembersInjector<FulfilmentPointFragment> {
  // There is one provider per injected field. The first three feed the setters of
  // CliveFragment_MembersInjector, and the last three feed the fields that the annotation strings
  // below name on FulfilmentPointFragment.
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FulfilmentPointPresenter> fulfilmentPointPresenterProvider;

  private final Provider<BasketIconManager> basketIconManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  // The providers are only stored and get() is not called here, so no dependency is made until
  // injectMembers runs.
  public FulfilmentPointFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FulfilmentPointPresenter> fulfilmentPointPresenterProvider,
      Provider<BasketIconManager> basketIconManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fulfilmentPointPresenterProvider = fulfilmentPointPresenterProvider;
    this.basketIconManagerProvider = basketIconManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  // Static entry point that does the same as the constructor. Because the six Provider type
  // arguments differ, arguments passed in the wrong order fail to compile.
  public static MembersInjector<FulfilmentPointFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<FulfilmentPointPresenter> fulfilmentPointPresenterProvider,
      Provider<BasketIconManager> basketIconManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new FulfilmentPointFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, fulfilmentPointPresenterProvider, basketIconManagerProvider, firebaseManagerProvider);
  }

  // The CliveFragment_MembersInjector setters run before this type's own setters. If a provider
  // throws, the sequence stops there and the later fields stay unset.
  @Override
  public void injectMembers(FulfilmentPointFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    injectFulfilmentPointPresenter(instance, fulfilmentPointPresenterProvider.get());
    injectBasketIconManager(instance, basketIconManagerProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
  }

  // Public and static, so code that already holds a presenter can set the field without building
  // an injector. The annotation string names the field written.
  @InjectedFieldSignature("com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointFragment.fulfilmentPointPresenter")
  public static void injectFulfilmentPointPresenter(FulfilmentPointFragment instance,
      FulfilmentPointPresenter fulfilmentPointPresenter) {
    instance.fulfilmentPointPresenter = fulfilmentPointPresenter;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointFragment.basketIconManager")
  public static void injectBasketIconManager(FulfilmentPointFragment instance,
      BasketIconManager basketIconManager) {
    instance.basketIconManager = basketIconManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointFragment.firebaseManager")
  public static void injectFirebaseManager(FulfilmentPointFragment instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }
}
