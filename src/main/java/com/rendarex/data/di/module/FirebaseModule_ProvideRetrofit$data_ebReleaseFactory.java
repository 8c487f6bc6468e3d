/*
 * Produces a Retrofit instance from an Android Context and an OkHttpClient by delegating to
 * FirebaseModule.provideRetrofit$data_ebRelease. get() resolves the Context first and then the
 * OkHttpClient, so each request for Retrofit also takes an OkHttpClient from its provider. The
 * static method adds a non-null check on the result.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class FirebaseModule_ProvideRetrofit$data_ebReleaseFactory implements Factory<Retrofit> {
  private final FirebaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provider of the HTTP client passed to the module; it is asked on each get(), not when the
   * factory is created.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public FirebaseModule_ProvideRetrofit$data_ebReleaseFactory(FirebaseModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$data_ebRelease(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static FirebaseModule_ProvideRetrofit$data_ebReleaseFactory create(FirebaseModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new FirebaseModule_ProvideRetrofit$data_ebReleaseFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$data_ebRelease(FirebaseModule instance, Context context,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module becomes a NullPointerException here and never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$data_ebRelease(context, okHttpClient));
  }
}
