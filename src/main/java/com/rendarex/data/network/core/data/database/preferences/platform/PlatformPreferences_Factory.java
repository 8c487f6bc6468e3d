/*
 * Supplies PlatformPreferences objects built from an Android Context. Each get call reads the
 * context provider once and passes the result to newInstance, so every call returns a new
 * preferences object.
 */
package com.rendarex.data.network.core.data.database.preferences.platform;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlatformPreferences_Factory implements Factory<PlatformPreferences> {
  private final Provider<Context> contextProvider;

  public PlatformPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformPreferences get() {
    // This class keeps no instance, so any reuse has to come from whoever calls get.
    return newInstance(contextProvider.get());
  }

  public static PlatformPreferences_Factory create(Provider<Context> contextProvider) {
    return new PlatformPreferences_Factory(contextProvider);
  }

  public static PlatformPreferences newInstance(Context context) {
    return new PlatformPreferences(context);
  }
}
