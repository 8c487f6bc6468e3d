/*
 * Dagger Factory, taking only the module, that supplies the Interceptor from
 * ApiV3Module.provideNetworkInterceptor. The OkHttp client factory receives this and the offline
 * interceptor as two separate Provider<Interceptor> parameters, told apart only by position.
 */
package com.rendarex.data.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@DaggerGenerated
public final class ApiV3Module_ProvideNetworkInterceptorFactory implements Factory<Interceptor> {
  private final ApiV3Module module;

  public ApiV3Module_ProvideNetworkInterceptorFactory(ApiV3Module module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideNetworkInterceptor(module);
  }

  public static ApiV3Module_ProvideNetworkInterceptorFactory create(ApiV3Module module) {
    return new ApiV3Module_ProvideNetworkInterceptorFactory(module);
  }

  public static Interceptor provideNetworkInterceptor(ApiV3Module instance) {
    // A null interceptor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInterceptor());
  }
}
