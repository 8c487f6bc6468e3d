/*
 * Produces an EventLocalStorageManager from an Android Context by calling the static
 * LocalStorageModule.provideEventLocalStorageManager. The Context provider is asked on each get(),
 * and the result must not be null.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import com.rendarex.data.database.event.EventLocalStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalStorageModule_ProvideEventLocalStorageManagerFactory implements Factory<EventLocalStorageManager> {
  /**
   * The factory's only state; there is no module field because the module method is static.
   */
  private final Provider<Context> contextProvider;

  public LocalStorageModule_ProvideEventLocalStorageManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventLocalStorageManager get() {
    return provideEventLocalStorageManager(contextProvider.get());
  }

  public static LocalStorageModule_ProvideEventLocalStorageManagerFactory create(
      Provider<Context> contextProvider) {
    return new LocalStorageModule_ProvideEventLocalStorageManagerFactory(contextProvider);
  }

  public static EventLocalStorageManager provideEventLocalStorageManager(Context context) {
    // A null manager from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(LocalStorageModule.provideEventLocalStorageManager(context));
  }
}
