/*
 * Builds RemoteConfigSharedPreferencesManager objects for Dagger by pulling a Context from the
 * held provider on each get() and handing it to the constructor through newInstance; nothing is
 * cached, so repeated get() calls return distinct managers.
 */
package com.rendarex.data.database.remoteConfig;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigSharedPreferencesManager_Factory implements Factory<RemoteConfigSharedPreferencesManager> {
  private final Provider<Context> contextProvider;

  public RemoteConfigSharedPreferencesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigSharedPreferencesManager get() {
    return newInstance(contextProvider.get());
  }

  public static RemoteConfigSharedPreferencesManager_Factory create(
      Provider<Context> contextProvider) {
    return new RemoteConfigSharedPreferencesManager_Factory(contextProvider);
  }

  // Static path for callers that already hold a Context and need no provider.
  public static RemoteConfigSharedPreferencesManager newInstance(Context context) {
    return new RemoteConfigSharedPreferencesManager(context);
  }
}
