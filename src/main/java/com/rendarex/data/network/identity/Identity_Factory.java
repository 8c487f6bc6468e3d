/*
 * Assembles an Identity from seven collaborators, each held behind its own provider: a web view
 * wrapper, the identity repository, two coroutine dispatchers, auth token storage, configuration
 * storage and analytics. The factory returned by create only stores the providers and does not
 * resolve any of them. Each get call resolves all seven in a fixed order and passes them to
 * newInstance, which calls the Identity constructor directly.
 */
package com.rendarex.data.network.identity;

import com.rendarex.data.network.analytics.Analytics;
import com.rendarex.data.network.core.data.database.preferences.auth.AuthTokenStorage;
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;
import com.rendarex.data.network.identity.domain.IdentityRepository;
import com.rendarex.data.network.sell.weboredering.WebViewWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Identity_Factory implements Factory<Identity> {
  private final Provider<WebViewWrapper> webViewWrapperProvider;

  private final Provider<IdentityRepository> identityRepositoryProvider;

  // The IO and main dispatcher providers have the same type, so only their position tells them
  // apart. The IO one must stay before the main one in every parameter list here.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  private final Provider<AuthTokenStorage> storageProvider;

  private final Provider<ConfigurationStorage> configurationStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  // Providers are kept exactly as passed. Nothing is constructed until get runs.
  public Identity_Factory(Provider<WebViewWrapper> webViewWrapperProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<AuthTokenStorage> storageProvider,
      Provider<ConfigurationStorage> configurationStorageProvider,
      Provider<Analytics> analyticsProvider) {
    this.webViewWrapperProvider = webViewWrapperProvider;
    this.identityRepositoryProvider = identityRepositoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
    this.storageProvider = storageProvider;
    this.configurationStorageProvider = configurationStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Identity get() {
    // Arguments follow the constructor's parameter order. Swapping the two dispatcher arguments
    // would still compile, yet Identity would get its IO and main dispatchers reversed. Every call
    // asks all seven providers again and returns a new Identity.
    return newInstance(webViewWrapperProvider.get(), identityRepositoryProvider.get(), dispatcherIOProvider.get(), dispatcherMainProvider.get(), storageProvider.get(), configurationStorageProvider.get(), analyticsProvider.get());
  }

  public static Identity_Factory create(Provider<WebViewWrapper> webViewWrapperProvider,
      Provider<IdentityRepository> identityRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<AuthTokenStorage> storageProvider,
      Provider<ConfigurationStorage> configurationStorageProvider,
      Provider<Analytics> analyticsProvider) {
    return new Identity_Factory(webViewWrapperProvider, identityRepositoryProvider, dispatcherIOProvider, dispatcherMainProvider, storageProvider, configurationStorageProvider, analyticsProvider);
  }

  // The parameters are positional, like the call in get: dispatcherIO is third and dispatcherMain
  // fourth, matching the Identity constructor. Callers that already hold the dependencies can use
  // this directly.
  public static Identity newInstance(WebViewWrapper webViewWrapper,
      IdentityRepository identityRepository, CoroutineDispatcher dispatcherIO,
      CoroutineDispatcher dispatcherMain, AuthTokenStorage storage,
      ConfigurationStorage configurationStorage, Analytics analytics) {
    return new Identity(webViewWrapper, identityRepository, dispatcherIO, dispatcherMain, storage, configurationStorage, analytics);
  }
}
