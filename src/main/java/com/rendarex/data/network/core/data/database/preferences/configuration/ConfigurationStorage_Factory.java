/*
 * Supplies ConfigurationStorage objects built from an Android Context. The context provider is
 * read once per get call and its result is passed to newInstance, so this factory returns a new
 * storage object every time.
 */
package com.rendarex.data.network.core.data.database.preferences.configuration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationStorage_Factory implements Factory<ConfigurationStorage> {
  private final Provider<Context> contextProvider;

  public ConfigurationStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigurationStorage get() {
    // Whether all storages share one Context depends on the stored provider.
    return newInstance(contextProvider.get());
  }

  public static ConfigurationStorage_Factory create(Provider<Context> contextProvider) {
    return new ConfigurationStorage_Factory(contextProvider);
  }

  public static ConfigurationStorage newInstance(Context context) {
    return new ConfigurationStorage(context);
  }
}
