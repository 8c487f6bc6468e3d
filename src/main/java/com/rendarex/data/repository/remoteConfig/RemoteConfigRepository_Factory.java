/*
 * Assembles RemoteConfigRepository objects from two collaborators, a FrameRemoteConfigService and
 * a RemoteConfigStorageManager. Both arrive as providers stored in fields and are resolved only
 * when get() runs, so creating the factory builds neither one. get() then passes the service first
 * and the storage manager second to newInstance.
 */
package com.rendarex.data.repository.remoteConfig;

import com.rendarex.data.client.FrameRemoteConfigService;
import com.rendarex.data.database.remoteConfig.RemoteConfigStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  private final Provider<FrameRemoteConfigService> frameRemoteConfigServiceProvider;

  private final Provider<RemoteConfigStorageManager> remoteConfigStorageManagerProvider;

  public RemoteConfigRepository_Factory(
      Provider<FrameRemoteConfigService> frameRemoteConfigServiceProvider,
      Provider<RemoteConfigStorageManager> remoteConfigStorageManagerProvider) {
    this.frameRemoteConfigServiceProvider = frameRemoteConfigServiceProvider;
    this.remoteConfigStorageManagerProvider = remoteConfigStorageManagerProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Java evaluates the arguments left to right, so the service provider is queried before the
    // storage manager provider on every call.
    return newInstance(frameRemoteConfigServiceProvider.get(), remoteConfigStorageManagerProvider.get());
  }

  public static RemoteConfigRepository_Factory create(
      Provider<FrameRemoteConfigService> frameRemoteConfigServiceProvider,
      Provider<RemoteConfigStorageManager> remoteConfigStorageManagerProvider) {
    return new RemoteConfigRepository_Factory(frameRemoteConfigServiceProvider, remoteConfigStorageManagerProvider);
  }

  public static RemoteConfigRepository newInstance(
      FrameRemoteConfigService frameRemoteConfigService,
      RemoteConfigStorageManager remoteConfigStorageManager) {
    // Always a new object, since this factory caches nothing between get() calls.
    return new RemoteConfigRepository(frameRemoteConfigService, remoteConfigStorageManager);
  }
}
