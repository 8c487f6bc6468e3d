/*
 * Supplies an OkHttp Cache built by an instance method of a NetworkModule object, using a Context
 * taken from the injected provider on each get().
 */
package com.rendarex.data.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
public final class NetworkModule_ProvideCache$data_ebReleaseFactory implements Factory<Cache> {
  /**
   * A NetworkModule object is required because provideCache$data_ebRelease is called on the
   * instance, not statically. The same instance serves every get().
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCache$data_ebReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache$data_ebRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCache$data_ebReleaseFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCache$data_ebReleaseFactory(module, contextProvider);
  }

  public static Cache provideCache$data_ebRelease(NetworkModule instance, Context context) {
    // Throws NullPointerException if the module returns a null Cache.
    return Preconditions.checkNotNullFromProvides(instance.provideCache$data_ebRelease(context));
  }
}
