/*
 * Supplies BasketIconManager instances to Dagger by pulling a RemoteConfig and a BasketManageable
 * from their providers on each get() and passing both to BasketIconModule.getBasketIconManager.
 * The static create and getBasketIconManager methods let component code build the factory or call
 * the provision directly.
 */
package com.rendarex.common.di;

import com.rendarex.common.manager.BasketIconManager;
import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.rendarex.common.di.scope.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class BasketIconModule_GetBasketIconManagerFactory implements Factory<BasketIconManager> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BasketManageable> basketManagerProvider;

  public BasketIconModule_GetBasketIconManagerFactory(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<BasketManageable> basketManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.basketManagerProvider = basketManagerProvider;
  }

  @Override
  public BasketIconManager get() {
    // Both providers are resolved anew on every call, so whether instances are shared depends on
    // the providers' own scoping.
    return getBasketIconManager(remoteConfigProvider.get(), basketManagerProvider.get());
  }

  public static BasketIconModule_GetBasketIconManagerFactory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<BasketManageable> basketManagerProvider) {
    return new BasketIconModule_GetBasketIconManagerFactory(remoteConfigProvider, basketManagerProvider);
  }

  public static BasketIconManager getBasketIconManager(RemoteConfig remoteConfig,
      BasketManageable basketManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null manager never
    // reaches injection sites.
    return Preconditions.checkNotNullFromProvides(BasketIconModule.getBasketIconManager(remoteConfig, basketManager));
  }
}
