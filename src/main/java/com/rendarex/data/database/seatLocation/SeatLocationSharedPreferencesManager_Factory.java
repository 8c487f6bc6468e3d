/*
 * Produces SeatLocationSharedPreferencesManager objects for Dagger: each get() takes a Context
 * from the held provider and passes it to the constructor via newInstance, so no instance is kept
 * between calls.
 */
package com.rendarex.data.database.seatLocation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatLocationSharedPreferencesManager_Factory implements Factory<SeatLocationSharedPreferencesManager> {
  private final Provider<Context> contextProvider;

  public SeatLocationSharedPreferencesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SeatLocationSharedPreferencesManager get() {
    return newInstance(contextProvider.get());
  }

  // Wraps the provider in a new factory; the provider is stored as given and first used when get()
  // runs.
  public static SeatLocationSharedPreferencesManager_Factory create(
      Provider<Context> contextProvider) {
    return new SeatLocationSharedPreferencesManager_Factory(contextProvider);
  }

  public static SeatLocationSharedPreferencesManager newInstance(Context context) {
    return new SeatLocationSharedPreferencesManager(context);
  }
}
