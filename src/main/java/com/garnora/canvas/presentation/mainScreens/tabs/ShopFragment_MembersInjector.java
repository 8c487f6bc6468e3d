/*
 * Fills the injectable fields of a ShopFragment from six providers stored by the constructor or
 * create. Each injectMembers call pulls one instance from every provider and passes it to a static
 * setter. Three values go through CliveFragment_MembersInjector's setters, two go through
 * BaseScreenFragment_MembersInjector's setters, and the basket icon manager goes through this
 * class's own injectBasketIconManager.
 */
package com.garnora.canvas.presentation.mainScreens.tabs;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendarex.common.fragment.CliveFragment_MembersInjector;
import com.rendarex.common.manager.BasketIconManager;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.shared.RemoteConfig;
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  /**
   * There is one provider per injected field. They are read only in injectMembers, so the instance
   * each one returns is decided at injection time, not when this injector is built.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<BasketIconManager> basketIconManagerProvider;

  /**
   * Stores the providers without calling them. Nothing checks for null here, so a null provider
   * fails only later, when injectMembers calls get on it.
   */
  public ShopFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<BasketIconManager> basketIconManagerProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.basketIconManagerProvider = basketIconManagerProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<BasketIconManager> basketIconManagerProvider) {
    return new ShopFragment_MembersInjector(firebaseAnalyticsProvider, preferencesProvider, remoteConfigProvider, viewModelFactoryProvider, firebaseManagerProvider, basketIconManagerProvider);
  }

  /**
   * Assigns the field directly, so ShopFragment.basketIconManager must stay non-private and in
   * this package. The annotation records the exact field written, and any value, null included, is
   * stored as given.
   */
  @InjectedFieldSignature("com.garnora.canvas.presentation.mainScreens.tabs.ShopFragment.basketIconManager")
  public static void injectBasketIconManager(ShopFragment instance,
      BasketIconManager basketIconManager) {
    instance.basketIconManager = basketIconManager;
  }

  /**
   * Calls get once per provider on every invocation, in a fixed order: the three CliveFragment
   * values, then the two BaseScreenFragment values, then basketIconManager. If a provider throws,
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(ShopFragment instance) {
    CliveFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CliveFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    CliveFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BaseScreenFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseScreenFragment_MembersInjector.injectFirebaseManager(instance, firebaseManagerProvider.get());
    injectBasketIconManager(instance, basketIconManagerProvider.get());
  }
}
