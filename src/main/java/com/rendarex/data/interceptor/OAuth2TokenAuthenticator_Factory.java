/*
 * Builds OAuth2TokenAuthenticator objects for Dagger: get() resolves Preferences at once but hands
 * OAuthManager over as a Lazy, so the manager is created only when the authenticator first asks
 * for it.
 */
package com.rendarex.data.interceptor;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.util.OAuthManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuth2TokenAuthenticator_Factory implements Factory<OAuth2TokenAuthenticator> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public OAuth2TokenAuthenticator_Factory(Provider<Preferences> preferencesProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  @Override
  public OAuth2TokenAuthenticator get() {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it once, on its first get(), and
    // returns the cached value afterwards; each authenticator gets its own Lazy.
    return newInstance(preferencesProvider.get(), DoubleCheck.lazy(oAuthManagerProvider));
  }

  public static OAuth2TokenAuthenticator_Factory create(Provider<Preferences> preferencesProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new OAuth2TokenAuthenticator_Factory(preferencesProvider, oAuthManagerProvider);
  }

  // Callers that pass their own Lazy decide when, and how often, the manager is built.
  public static OAuth2TokenAuthenticator newInstance(Preferences preferences,
      Lazy<OAuthManager> oAuthManager) {
    return new OAuth2TokenAuthenticator(preferences, oAuthManager);
  }
}
