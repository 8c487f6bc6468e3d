/*
 * Creates OAuth2AuthenticationInterceptor objects for Dagger, resolving their Preferences
 * dependency from a provider at each get() call.
 */
package com.rendarex.data.interceptor;

import com.rendarex.data.helper.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuth2AuthenticationInterceptor_Factory implements Factory<OAuth2AuthenticationInterceptor> {
  // Held unresolved, so Preferences are obtained only when an interceptor is requested.
  private final Provider<Preferences> preferencesProvider;

  public OAuth2AuthenticationInterceptor_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OAuth2AuthenticationInterceptor get() {
    // Each call yields a new interceptor; this factory keeps none.
    return newInstance(preferencesProvider.get());
  }

  public static OAuth2AuthenticationInterceptor_Factory create(
      Provider<Preferences> preferencesProvider) {
    return new OAuth2AuthenticationInterceptor_Factory(preferencesProvider);
  }

  // Builds an interceptor from a Preferences object already in hand.
  public static OAuth2AuthenticationInterceptor newInstance(Preferences preferences) {
    return new OAuth2AuthenticationInterceptor(preferences);
  }
}
