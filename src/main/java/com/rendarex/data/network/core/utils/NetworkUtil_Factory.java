/*
 * Dagger factory for the network core's NetworkUtil. Each get call pulls a Context from the
 * provider and builds a new NetworkUtil, so no instance is kept here.
 */
package com.rendarex.data.network.core.utils;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the network core NetworkUtil from a Context.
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
    // A new NetworkUtil is built on every call, and the Context provider is asked again each time.
    return newInstance(contextProvider.get());
  }

  public static NetworkUtil_Factory create(Provider<Context> contextProvider) {
    return new NetworkUtil_Factory(contextProvider);
  }

  // Builds a NetworkUtil directly from a given Context, without going through a provider.
  public static NetworkUtil newInstance(Context context) {
    return new NetworkUtil(context);
  }
}
