/*
 * Dagger Factory that builds the OAuth2TokenAuthenticator from Preferences and an OAuthManager
 * through ApiV3Module.provideOAuth2TokenAuthenticator. Preferences are resolved eagerly in get(),
 * but the OAuthManager is handed over as a Lazy, so it is only created when the authenticator
 * first asks for it.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interceptor.OAuth2TokenAuthenticator;
import com.rendarex.data.util.OAuthManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiV3Module_ProvideOAuth2TokenAuthenticatorFactory implements Factory<OAuth2TokenAuthenticator> {
  private final ApiV3Module module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public ApiV3Module_ProvideOAuth2TokenAuthenticatorFactory(ApiV3Module module,
      Provider<Preferences> preferencesProvider, Provider<OAuthManager> oAuthManagerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  @Override
  public OAuth2TokenAuthenticator get() {
    // DoubleCheck.lazy wraps the provider so the first Lazy.get() calls it once and later calls
    // reuse that value; a new Lazy is made on each get(), so that caching applies per
    // authenticator, not across them.
    return provideOAuth2TokenAuthenticator(module, preferencesProvider.get(), DoubleCheck.lazy(oAuthManagerProvider));
  }

  public static ApiV3Module_ProvideOAuth2TokenAuthenticatorFactory create(ApiV3Module module,
      Provider<Preferences> preferencesProvider, Provider<OAuthManager> oAuthManagerProvider) {
    return new ApiV3Module_ProvideOAuth2TokenAuthenticatorFactory(module, preferencesProvider, oAuthManagerProvider);
  }

  public static OAuth2TokenAuthenticator provideOAuth2TokenAuthenticator(ApiV3Module instance,
      Preferences preferences, Lazy<OAuthManager> oAuthManager) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOAuth2TokenAuthenticator(preferences, oAuthManager));
  }
}
