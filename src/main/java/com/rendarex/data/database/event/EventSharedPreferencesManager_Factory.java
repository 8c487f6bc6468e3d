/*
 * Supplies EventSharedPreferencesManager objects to a Dagger graph: get() asks the stored provider
 * for a Context and passes it to newInstance, which calls the constructor, so every get() call
 * yields a new manager.
 */
package com.rendarex.data.database.event;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventSharedPreferencesManager_Factory implements Factory<EventSharedPreferencesManager> {
  private final Provider<Context> contextProvider;

  public EventSharedPreferencesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventSharedPreferencesManager get() {
    // The Context is resolved here, at each call, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static EventSharedPreferencesManager_Factory create(Provider<Context> contextProvider) {
    return new EventSharedPreferencesManager_Factory(contextProvider);
  }

  public static EventSharedPreferencesManager newInstance(Context context) {
    return new EventSharedPreferencesManager(context);
  }
}
