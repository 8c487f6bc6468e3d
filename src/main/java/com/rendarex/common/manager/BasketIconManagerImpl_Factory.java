/*
 * Dagger-generated factory that builds BasketIconManagerImpl from two injected providers. get()
 * pulls a RemoteConfig and a BasketManageable from them and passes both to newInstance, which
 * calls the constructor directly. create() is how the graph obtains a factory, while newInstance
 * serves callers that already hold both dependencies.
 */
package com.rendarex.common.manager;

import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketIconManagerImpl_Factory implements Factory<BasketIconManagerImpl> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BasketManageable> basketManagerProvider;

  public BasketIconManagerImpl_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<BasketManageable> basketManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.basketManagerProvider = basketManagerProvider;
  }

  @Override
  public BasketIconManagerImpl get() {
    // Both providers are asked on every call, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(remoteConfigProvider.get(), basketManagerProvider.get());
  }

  public static BasketIconManagerImpl_Factory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<BasketManageable> basketManagerProvider) {
    return new BasketIconManagerImpl_Factory(remoteConfigProvider, basketManagerProvider);
  }

  public static BasketIconManagerImpl newInstance(RemoteConfig remoteConfig,
      BasketManageable basketManager) {
    return new BasketIconManagerImpl(remoteConfig, basketManager);
  }
}
