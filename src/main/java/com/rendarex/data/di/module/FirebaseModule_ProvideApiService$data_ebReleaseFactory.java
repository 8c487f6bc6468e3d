/*
 * Produces a FrameRemoteConfigService from a Retrofit instance by delegating to
 * FirebaseModule.provideApiService$data_ebRelease and checking that the result is not null. Each
 * get() asks the Retrofit provider again before delegating.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.client.FrameRemoteConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class FirebaseModule_ProvideApiService$data_ebReleaseFactory implements Factory<FrameRemoteConfigService> {
  private final FirebaseModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FirebaseModule_ProvideApiService$data_ebReleaseFactory(FirebaseModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FrameRemoteConfigService get() {
    // Retrofit is resolved only here, not at construction, so creating this factory does not build
    // a Retrofit client.
    return provideApiService$data_ebRelease(module, retrofitProvider.get());
  }

  public static FirebaseModule_ProvideApiService$data_ebReleaseFactory create(
      FirebaseModule module, Provider<Retrofit> retrofitProvider) {
    return new FirebaseModule_ProvideApiService$data_ebReleaseFactory(module, retrofitProvider);
  }

  public static FrameRemoteConfigService provideApiService$data_ebRelease(FirebaseModule instance,
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides fails at once with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService$data_ebRelease(retrofit));
  }
}
