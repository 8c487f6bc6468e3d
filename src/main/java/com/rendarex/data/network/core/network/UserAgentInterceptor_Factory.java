/*
 * Supplies UserAgentInterceptor objects that depend on ConfigurationStorage. Each get call takes
 * one storage from the stored provider and passes it to newInstance, so every call builds a new
 * interceptor. The storage is shared with other interceptors only if the provider returns the same
 * object.
 */
package com.rendarex.data.network.core.network;

import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<ConfigurationStorage> storageProvider;

  public UserAgentInterceptor_Factory(Provider<ConfigurationStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // The storage is fetched at get time, so the provider is not touched until the first get call.
    return newInstance(storageProvider.get());
  }

  public static UserAgentInterceptor_Factory create(
      Provider<ConfigurationStorage> storageProvider) {
    return new UserAgentInterceptor_Factory(storageProvider);
  }

  public static UserAgentInterceptor newInstance(ConfigurationStorage storage) {
    return new UserAgentInterceptor(storage);
  }
}
