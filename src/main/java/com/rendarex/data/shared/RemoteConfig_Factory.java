/*
 * Supplies RemoteConfig objects to Dagger, built from a provider of RemoteConfigStorageManager.
 * get() obtains a storage manager from that provider and passes it to newInstance, so every call
 * constructs a new RemoteConfig. create() wraps the provider in a new factory.
 */
package com.rendarex.data.shared;

import com.rendarex.data.database.remoteConfig.RemoteConfigStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  // Despite its name, this field holds a provider of RemoteConfigStorageManager, and that is the
  // value the RemoteConfig constructor receives.
  private final Provider<RemoteConfigStorageManager> frameRemoteConfigProvider;

  public RemoteConfig_Factory(Provider<RemoteConfigStorageManager> frameRemoteConfigProvider) {
    this.frameRemoteConfigProvider = frameRemoteConfigProvider;
  }

  @Override
  public RemoteConfig get() {
    return newInstance(frameRemoteConfigProvider.get());
  }

  public static RemoteConfig_Factory create(
      Provider<RemoteConfigStorageManager> frameRemoteConfigProvider) {
    return new RemoteConfig_Factory(frameRemoteConfigProvider);
  }

  public static RemoteConfig newInstance(RemoteConfigStorageManager frameRemoteConfig) {
    return new RemoteConfig(frameRemoteConfig);
  }
}
