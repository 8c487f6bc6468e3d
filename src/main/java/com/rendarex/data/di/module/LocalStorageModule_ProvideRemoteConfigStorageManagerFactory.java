/*
 * Supplies a RemoteConfigStorageManager to the Dagger graph. get() takes a Context from the
 * injected provider and passes it to the static
 * LocalStorageModule.provideRemoteConfigStorageManager, and the static helper rejects a null
 * result.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import com.rendarex.data.database.remoteConfig.RemoteConfigStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalStorageModule_ProvideRemoteConfigStorageManagerFactory implements Factory<RemoteConfigStorageManager> {
  private final Provider<Context> contextProvider;

  public LocalStorageModule_ProvideRemoteConfigStorageManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigStorageManager get() {
    // Nothing is cached here, so every get() fetches a Context again and calls the module method
    // again.
    return provideRemoteConfigStorageManager(contextProvider.get());
  }

  public static LocalStorageModule_ProvideRemoteConfigStorageManagerFactory create(
      Provider<Context> contextProvider) {
    return new LocalStorageModule_ProvideRemoteConfigStorageManagerFactory(contextProvider);
  }

  public static RemoteConfigStorageManager provideRemoteConfigStorageManager(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LocalStorageModule.provideRemoteConfigStorageManager(context));
  }
}
