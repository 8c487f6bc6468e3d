/*
 * Creates NetworkUtil for the injector. get fetches a Context from the stored provider and passes
 * it to newInstance, which calls the constructor.
 */
package com.rendarex.data.util;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds NetworkUtil from a Context; the component holds it in a DoubleCheck (singleton).
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkUtil_Factory implements Factory<NetworkUtil> {
  private final Provider<Context> contextProvider;

  public NetworkUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtil get() {
    // Each call to get produces a new NetworkUtil through newInstance.
    return newInstance(contextProvider.get());
  }

  public static NetworkUtil_Factory create(Provider<Context> contextProvider) {
    return new NetworkUtil_Factory(contextProvider);
  }

  public static NetworkUtil newInstance(Context context) {
    return new NetworkUtil(context);
  }
}
