/*
 * Builds Identity from IdentityRepository, WebViewWrapper, AuthTokenStorage, ConfigurationStorage
 * and Analytics via FeatureModule.identity. IdentityRepository is the type
 * IdentityModule_IdentityRepositoryFactory supplies. WebViewWrapper is the type
 * FeatureModule_WebViewProviderFactory supplies from the same two storage types, so Identity sits
 * on top of both chains. get() resolves the five providers in order and rejects a null result.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.analytics.Analytics;
import com.rendarex.data.network.core.data.database.preferences.auth.AuthTokenStorage;
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;
import com.rendarex.data.network.identity.Identity;
import com.rendarex.data.network.identity.domain.IdentityRepository;
import com.rendarex.data.network.sell.weboredering.WebViewWrapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Identity from FeatureModule; every get() builds a new one.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureModule_IdentityFactory implements Factory<Identity> {
  private final Provider<IdentityRepository> identityRepositoryProvider;

  private final Provider<WebViewWrapper> webViewWrapperProvider;

  // Named storage but typed AuthTokenStorage, which is the same token store type the
  // WebViewWrapper is built with.
  private final Provider<AuthTokenStorage> storageProvider;

  private final Provider<ConfigurationStorage> configurationProvider;

  private final Provider<Analytics> analyticsProvider;

  public FeatureModule_IdentityFactory(Provider<IdentityRepository> identityRepositoryProvider, Provider<WebViewWrapper> webViewWrapperProvider, Provider<AuthTokenStorage> storageProvider, Provider<ConfigurationStorage> configurationProvider, Provider<Analytics> analyticsProvider) {
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.webViewWrapperProvider = webViewWrapperProvider;
    this.storageProvider = storageProvider;
    this.configurationProvider = configurationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Identity get() {
    // Resolves the repository first and Analytics last. A failure in an earlier provider means the
    // later ones are not called.
    return identity(identityRepositoryProvider.get(), webViewWrapperProvider.get(), storageProvider.get(), configurationProvider.get(), analyticsProvider.get());
  }

  // Keeps the providers without calling them.
  public static FeatureModule_IdentityFactory create(Provider<IdentityRepository> identityRepositoryProvider, Provider<WebViewWrapper> webViewWrapperProvider, Provider<AuthTokenStorage> storageProvider, Provider<ConfigurationStorage> configurationProvider, Provider<Analytics> analyticsProvider) {
    return new FeatureModule_IdentityFactory(identityRepositoryProvider, webViewWrapperProvider, storageProvider, configurationProvider, analyticsProvider);
  }

  // Builds Identity straight from ready objects; a null from FeatureModule.identity throws
  // NullPointerException.
  public static Identity identity(IdentityRepository identityRepository, WebViewWrapper webViewWrapper, AuthTokenStorage storage, ConfigurationStorage configuration, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.identity(identityRepository, webViewWrapper, storage, configuration, analytics));
  }
}
