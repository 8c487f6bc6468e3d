/*
 * Supplies an OkHttpClient.Builder by passing the Cache from its provider to the NetworkModule
 * instance's provideOkHttpBuilder$data_ebRelease. This means the Cache binding is resolved before
 * the builder is made.
 */
package com.rendarex.data.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpBuilder$data_ebReleaseFactory implements Factory<okhttp3.OkHttpClient.Builder> {
  private final NetworkModule module;

  /**
   * The Cache is fetched only when get() runs, so its own binding executes on demand, once per
   * builder request.
   */
  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideOkHttpBuilder$data_ebReleaseFactory(NetworkModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder$data_ebRelease(module, cacheProvider.get());
  }

  public static NetworkModule_ProvideOkHttpBuilder$data_ebReleaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideOkHttpBuilder$data_ebReleaseFactory(module, cacheProvider);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder$data_ebRelease(NetworkModule instance,
      Cache cache) {
    // A null builder from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder$data_ebRelease(cache));
  }
}
