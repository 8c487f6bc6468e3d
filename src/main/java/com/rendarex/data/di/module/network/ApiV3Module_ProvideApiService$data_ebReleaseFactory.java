/*
 * Dagger Factory that obtains the RendaRexApiServiceV3 by passing a Retrofit instance to
 * ApiV3Module.provideApiService$data_ebRelease. get() fetches Retrofit from its provider and
 * delegates to the static method, which create() users and direct callers share.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the RendaRexApiServiceV3 created from a Retrofit instance.
 */
@DaggerGenerated
public final class ApiV3Module_ProvideApiService$data_ebReleaseFactory implements Factory<RendaRexApiServiceV3> {
  private final ApiV3Module module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiV3Module_ProvideApiService$data_ebReleaseFactory(ApiV3Module module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RendaRexApiServiceV3 get() {
    // Retrofit is resolved at each get() call, not when the factory is constructed.
    return provideApiService$data_ebRelease(module, retrofitProvider.get());
  }

  public static ApiV3Module_ProvideApiService$data_ebReleaseFactory create(ApiV3Module module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiV3Module_ProvideApiService$data_ebReleaseFactory(module, retrofitProvider);
  }

  public static RendaRexApiServiceV3 provideApiService$data_ebRelease(ApiV3Module instance,
      Retrofit retrofit) {
    // A null service from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService$data_ebRelease(retrofit));
  }
}
