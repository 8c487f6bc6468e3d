/*
 * Supplies a TicketLocalStorageManager to the Dagger graph by passing the Context from its
 * provider to the static LocalStorageModule.provideTicketLocalStorageManager, with a null check on
 * the result.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import com.rendarex.data.database.ticket.TicketLocalStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalStorageModule_ProvideTicketLocalStorageManagerFactory implements Factory<TicketLocalStorageManager> {
  /**
   * The Context is resolved lazily on each get(), not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public LocalStorageModule_ProvideTicketLocalStorageManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketLocalStorageManager get() {
    return provideTicketLocalStorageManager(contextProvider.get());
  }

  public static LocalStorageModule_ProvideTicketLocalStorageManagerFactory create(
      Provider<Context> contextProvider) {
    return new LocalStorageModule_ProvideTicketLocalStorageManagerFactory(contextProvider);
  }

  public static TicketLocalStorageManager provideTicketLocalStorageManager(Context context) {
    // A null from the module method shows up here as a NullPointerException instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(LocalStorageModule.provideTicketLocalStorageManager(context));
  }
}
