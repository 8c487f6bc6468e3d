/*
 * Produces an OkHttpClient by giving an OkHttpClient.Builder from its provider to
 * FirebaseModule.provideOkHttpClient$data_ebRelease and checking that the result is not null. The
 * builder provider is called again on every get().
 */
package com.rendarex.data.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class FirebaseModule_ProvideOkHttpClient$data_ebReleaseFactory implements Factory<OkHttpClient> {
  private final FirebaseModule module;

  /**
   * Supplies the builder that the module turns into a client; this factory does not touch the
   * builder and only passes it on.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  public FirebaseModule_ProvideOkHttpClient$data_ebReleaseFactory(FirebaseModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$data_ebRelease(module, builderProvider.get());
  }

  public static FirebaseModule_ProvideOkHttpClient$data_ebReleaseFactory create(
      FirebaseModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new FirebaseModule_ProvideOkHttpClient$data_ebReleaseFactory(module, builderProvider);
  }

  public static OkHttpClient provideOkHttpClient$data_ebRelease(FirebaseModule instance,
      OkHttpClient.Builder builder) {
    // Throws NullPointerException if the module returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$data_ebRelease(builder));
  }
}
