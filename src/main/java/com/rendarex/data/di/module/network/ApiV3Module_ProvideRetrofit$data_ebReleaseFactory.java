/*
 * Supplies a Retrofit instance to Dagger by delegating to the provideRetrofit$data_ebRelease
 * method of an ApiV3Module held by the factory. The Context and OkHttpClient it needs are pulled
 * from their providers on every get() call. The static helper rejects a null result before it
 * reaches any caller.
 */
package com.rendarex.data.di.module.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiV3Module_ProvideRetrofit$data_ebReleaseFactory implements Factory<Retrofit> {
  private final ApiV3Module module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiV3Module_ProvideRetrofit$data_ebReleaseFactory(ApiV3Module module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // OkHttpClient provider. No result is cached, so every call builds a new Retrofit through the
    // module.
    return provideRetrofit$data_ebRelease(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApiV3Module_ProvideRetrofit$data_ebReleaseFactory create(ApiV3Module module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiV3Module_ProvideRetrofit$data_ebReleaseFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$data_ebRelease(ApiV3Module instance, Context context,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$data_ebRelease(context, okHttpClient));
  }
}
