/*
 * Dagger Factory that supplies an Interceptor by giving an Android Context to
 * ApiV3Module.provideOfflineInterceptor. get() resolves the Context, then calls the static method;
 * its result has the same Interceptor type as the network interceptor, so the OkHttp client
 * factory tells the two apart only by parameter position.
 */
package com.rendarex.data.di.module.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@DaggerGenerated
public final class ApiV3Module_ProvideOfflineInterceptorFactory implements Factory<Interceptor> {
  private final ApiV3Module module;

  private final Provider<Context> contextProvider;

  public ApiV3Module_ProvideOfflineInterceptorFactory(ApiV3Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is fetched on each get() and never stored by this factory.
    return provideOfflineInterceptor(module, contextProvider.get());
  }

  public static ApiV3Module_ProvideOfflineInterceptorFactory create(ApiV3Module module,
      Provider<Context> contextProvider) {
    return new ApiV3Module_ProvideOfflineInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideOfflineInterceptor(ApiV3Module instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineInterceptor(context));
  }
}
