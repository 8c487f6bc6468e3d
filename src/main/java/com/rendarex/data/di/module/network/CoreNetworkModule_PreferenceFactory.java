/*
 * Supplies PlatformPreferences by calling preference on a held CoreNetworkModule with a Context
 * taken from a provider. get() reads the Context, and the static helper rejects a null result with
 * NullPointerException.
 */
package com.rendarex.data.di.module.network;

import android.content.Context;

import com.rendarex.data.network.core.data.database.preferences.platform.PlatformPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoreNetworkModule_PreferenceFactory implements Factory<PlatformPreferences> {
  private final CoreNetworkModule module;

  private final Provider<Context> contextProvider;

  public CoreNetworkModule_PreferenceFactory(CoreNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformPreferences get() {
    // The Context is fetched on every call and the module is called again each time; nothing is
    // kept.
    return preference(module, contextProvider.get());
  }

  public static CoreNetworkModule_PreferenceFactory create(CoreNetworkModule module,
      Provider<Context> contextProvider) {
    // Only stores the arguments; no Context is read until get().
    return new CoreNetworkModule_PreferenceFactory(module, contextProvider);
  }

  public static PlatformPreferences preference(CoreNetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.preference(context));
  }
}
