/*
 * Supplies PushNotificationsTokenPreferenceStorage to Dagger; its only dependency is an Android
 * Context taken from a provider.
 */
package com.rendarex.data.network.communicate.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationsTokenPreferenceStorage_Factory implements Factory<PushNotificationsTokenPreferenceStorage> {
  private final Provider<Context> contextProvider;

  public PushNotificationsTokenPreferenceStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationsTokenPreferenceStorage get() {
    // The Context is requested from the provider on every call, so each call builds a fresh
    // storage object around whatever Context that provider returns.
    return newInstance(contextProvider.get());
  }

  public static PushNotificationsTokenPreferenceStorage_Factory create(
      Provider<Context> contextProvider) {
    return new PushNotificationsTokenPreferenceStorage_Factory(contextProvider);
  }

  // Performs the same construction without a provider, for a Context already in hand.
  public static PushNotificationsTokenPreferenceStorage newInstance(Context context) {
    return new PushNotificationsTokenPreferenceStorage(context);
  }
}
