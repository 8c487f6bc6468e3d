/*
 * Builds TabBarInteractorImpl objects for Dagger, reading the RemoteConfig from a provider
 * whenever one is requested.
 */
package com.rendarex.data.interactor.tabbar;

import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabBarInteractorImpl_Factory implements Factory<TabBarInteractorImpl> {
  // Kept as a provider, so the RemoteConfig is resolved at each get() call, not when this factory
  // is made.
  private final Provider<RemoteConfig> remoteConfigProvider;

  public TabBarInteractorImpl_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TabBarInteractorImpl get() {
    // Every call makes a new interactor; none is cached here.
    return newInstance(remoteConfigProvider.get());
  }

  public static TabBarInteractorImpl_Factory create(Provider<RemoteConfig> remoteConfigProvider) {
    return new TabBarInteractorImpl_Factory(remoteConfigProvider);
  }

  public static TabBarInteractorImpl newInstance(RemoteConfig remoteConfig) {
    return new TabBarInteractorImpl(remoteConfig);
  }
}
