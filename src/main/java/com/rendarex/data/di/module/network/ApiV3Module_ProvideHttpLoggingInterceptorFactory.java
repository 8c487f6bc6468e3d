/*
 * Dagger Factory with no dependencies beyond the module that returns the HttpLoggingInterceptor
 * made by ApiV3Module.provideHttpLoggingInterceptor; get() forwards to the static method, which
 * wraps the call in a not-null check.
 */
package com.rendarex.data.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class ApiV3Module_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiV3Module module;

  public ApiV3Module_ProvideHttpLoggingInterceptorFactory(ApiV3Module module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module each time, so separate get() calls may yield different interceptor objects.
    return provideHttpLoggingInterceptor(module);
  }

  public static ApiV3Module_ProvideHttpLoggingInterceptorFactory create(ApiV3Module module) {
    return new ApiV3Module_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(ApiV3Module instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
