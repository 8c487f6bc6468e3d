/*
 * Builds the OkHttpClient that ApolloGraphQLModule configures from a DeviceIdInterceptor,
 * Preferences, a LanguageInterceptor, an OAuth2TokenAuthenticator and a UserAgentInterceptor. Each
 * of the five dependencies arrives through its own Provider and is resolved only when get() runs.
 * They are passed by position to the module method through the static httpClient$data_ebRelease
 * helper, which also guards against a null result.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interceptor.OAuth2TokenAuthenticator;
import com.rendarex.data.network.core.network.DeviceIdInterceptor;
import com.rendarex.data.network.core.network.LanguageInterceptor;
import com.rendarex.data.network.core.network.UserAgentInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApolloGraphQLModule_HttpClient$data_ebReleaseFactory implements Factory<OkHttpClient> {
  /**
   * Module instance whose httpClient$data_ebRelease method does the actual client construction.
   * Unlike the modules reached through an INSTANCE field elsewhere in this package, it is passed
   * in and kept.
   */
  private final ApolloGraphQLModule module;

  private final Provider<DeviceIdInterceptor> deviceIdInterceptorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LanguageInterceptor> languageInterceptorProvider;

  private final Provider<OAuth2TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public ApolloGraphQLModule_HttpClient$data_ebReleaseFactory(ApolloGraphQLModule module,
      Provider<DeviceIdInterceptor> deviceIdInterceptorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<OAuth2TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.deviceIdInterceptorProvider = deviceIdInterceptorProvider;
    this.preferencesProvider = preferencesProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried in argument order: device id, preferences, language, authenticator,
    // user agent. All five parameter types differ, so a misordered argument fails to compile
    // rather than silently swapping dependencies.
    return httpClient$data_ebRelease(module, deviceIdInterceptorProvider.get(), preferencesProvider.get(), languageInterceptorProvider.get(), tokenAuthenticatorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static ApolloGraphQLModule_HttpClient$data_ebReleaseFactory create(
      ApolloGraphQLModule module, Provider<DeviceIdInterceptor> deviceIdInterceptorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<OAuth2TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    // Takes the same parameters in the same order as the constructor and forwards them unchanged,
    // resolving nothing yet.
    return new ApolloGraphQLModule_HttpClient$data_ebReleaseFactory(module, deviceIdInterceptorProvider, preferencesProvider, languageInterceptorProvider, tokenAuthenticatorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient httpClient$data_ebRelease(ApolloGraphQLModule instance,
      DeviceIdInterceptor deviceIdInterceptor, Preferences preferences,
      LanguageInterceptor languageInterceptor, OAuth2TokenAuthenticator tokenAuthenticator,
      UserAgentInterceptor userAgentInterceptor) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.httpClient$data_ebRelease(deviceIdInterceptor, preferences, languageInterceptor, tokenAuthenticator, userAgentInterceptor));
  }
}
