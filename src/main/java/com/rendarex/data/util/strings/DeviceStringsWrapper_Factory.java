/*
 * Supplies DeviceStringsWrapper objects to Dagger from a provider of the Android Context. get()
 * fetches a Context from the provider and passes it to newInstance, so every call constructs a new
 * wrapper around whatever Context the provider returns at that moment. create() wraps the provider
 * in a new factory.
 */
package com.rendarex.data.util.strings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceStringsWrapper_Factory implements Factory<DeviceStringsWrapper> {
  private final Provider<Context> contextProvider;

  public DeviceStringsWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceStringsWrapper get() {
    // The Context is fetched again on each call, and this factory holds no Context of its own.
    return newInstance(contextProvider.get());
  }

  public static DeviceStringsWrapper_Factory create(Provider<Context> contextProvider) {
    return new DeviceStringsWrapper_Factory(contextProvider);
  }

  public static DeviceStringsWrapper newInstance(Context context) {
    return new DeviceStringsWrapper(context);
  }
}
