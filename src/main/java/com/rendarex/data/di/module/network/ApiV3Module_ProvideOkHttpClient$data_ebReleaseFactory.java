/*
 * Dagger Factory that assembles an OkHttpClient through
 * ApiV3Module.provideOkHttpClient$data_ebRelease from eight dependencies: a user-agent
 * interceptor, Preferences, an OkHttpClient.Builder, the logging interceptor, the network and
 * offline interceptors, a Cache and the OAuth2 token authenticator. It consumes the types produced
 * by the logging, network-interceptor, offline-interceptor and authenticator factories. get()
 * resolves every provider at once and passes the values to the static method, which create()
 * callers and direct users share.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interceptor.OAuth2TokenAuthenticator;
import com.rendarex.data.network.core.network.UserAgentInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class ApiV3Module_ProvideOkHttpClient$data_ebReleaseFactory implements Factory<OkHttpClient> {
  private final ApiV3Module module;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The builder comes from its own provider, so the module method is handed a Builder instead of
   * making one.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * networkInterceptorProvider and offlineInterceptorProvider share the type
   * Provider<Interceptor>, so only their position in the constructor and in create() tells them
   * apart; swapping the two arguments still compiles but puts each interceptor in the other's
   * slot.
   */
  private final Provider<Interceptor> networkInterceptorProvider;

  private final Provider<Interceptor> offlineInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<OAuth2TokenAuthenticator> tokenAuthenticatorProvider;

  public ApiV3Module_ProvideOkHttpClient$data_ebReleaseFactory(ApiV3Module module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<Preferences> preferencesProvider, Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> offlineInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<OAuth2TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.preferencesProvider = preferencesProvider;
    this.builderProvider = builderProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.offlineInterceptorProvider = offlineInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All eight providers are resolved eagerly, left to right, before the module method runs; an
    // exception from any of them ends the call before a client exists.
    return provideOkHttpClient$data_ebRelease(module, userAgentInterceptorProvider.get(), preferencesProvider.get(), builderProvider.get(), httpLoggingInterceptorProvider.get(), networkInterceptorProvider.get(), offlineInterceptorProvider.get(), cacheProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static ApiV3Module_ProvideOkHttpClient$data_ebReleaseFactory create(ApiV3Module module,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<Preferences> preferencesProvider, Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider,
      Provider<Interceptor> offlineInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<OAuth2TokenAuthenticator> tokenAuthenticatorProvider) {
    return new ApiV3Module_ProvideOkHttpClient$data_ebReleaseFactory(module, userAgentInterceptorProvider, preferencesProvider, builderProvider, httpLoggingInterceptorProvider, networkInterceptorProvider, offlineInterceptorProvider, cacheProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient$data_ebRelease(ApiV3Module instance,
      UserAgentInterceptor userAgentInterceptor, Preferences preferences, OkHttpClient.Builder builder,
      HttpLoggingInterceptor httpLoggingInterceptor, Interceptor networkInterceptor,
      Interceptor offlineInterceptor, Cache cache,
      OAuth2TokenAuthenticator tokenAuthenticator) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$data_ebRelease(userAgentInterceptor, preferences, builder, httpLoggingInterceptor, networkInterceptor, offlineInterceptor, cache, tokenAuthenticator));
  }
}
