/*
 * Hands out TicketSharedPreferencesManager objects to Dagger, constructing a new one on every
 * get() from the Context supplied by the held provider.
 */
package com.rendarex.data.database.ticket;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketSharedPreferencesManager_Factory implements Factory<TicketSharedPreferencesManager> {
  private final Provider<Context> contextProvider;

  public TicketSharedPreferencesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketSharedPreferencesManager get() {
    return newInstance(contextProvider.get());
  }

  public static TicketSharedPreferencesManager_Factory create(
      Provider<Context> contextProvider) {
    return new TicketSharedPreferencesManager_Factory(contextProvider);
  }

  // Constructor call shared by get() and by any caller that already has a Context, so construction
  // lives in one place.
  public static TicketSharedPreferencesManager newInstance(Context context) {
    return new TicketSharedPreferencesManager(context);
  }
}
