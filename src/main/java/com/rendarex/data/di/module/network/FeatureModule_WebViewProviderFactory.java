/*
 * Builds the WebViewWrapper from the configuration storage, a NetworkUtil and the AuthTokenStorage
 * via FeatureModule.webViewProvider. The same wrapper type is an input of Identity, so building
 * Identity pulls this chain in. get() resolves the three providers in order and rejects a null
 * result.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.core.data.database.preferences.auth.AuthTokenStorage;
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage;
import com.rendarex.data.network.sell.weboredering.WebViewWrapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the WebViewWrapper from FeatureModule.webViewProvider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureModule_WebViewProviderFactory implements Factory<WebViewWrapper> {
  private final Provider<ConfigurationStorage> configurationProvider;

  // Referenced by its full package name. The type sits in network.core.utils, as DeviceCalendar
  // and ColorPallet do.
  private final Provider<com.rendarex.data.network.core.utils.NetworkUtil> networkUtilProvider;

  private final Provider<AuthTokenStorage> storageProvider;

  public FeatureModule_WebViewProviderFactory(Provider<ConfigurationStorage> configurationProvider, Provider<com.rendarex.data.network.core.utils.NetworkUtil> networkUtilProvider, Provider<AuthTokenStorage> storageProvider) {
    this.configurationProvider = configurationProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public WebViewWrapper get() {
    // Configuration is fetched first and the token storage last; an exception in one skips the
    // rest.
    return webViewProvider(configurationProvider.get(), networkUtilProvider.get(), storageProvider.get());
  }

  public static FeatureModule_WebViewProviderFactory create(Provider<ConfigurationStorage> configurationProvider, Provider<com.rendarex.data.network.core.utils.NetworkUtil> networkUtilProvider, Provider<AuthTokenStorage> storageProvider) {
    return new FeatureModule_WebViewProviderFactory(configurationProvider, networkUtilProvider, storageProvider);
  }

  // Builds the wrapper from objects already in hand; a null from the module throws
  // NullPointerException.
  public static WebViewWrapper webViewProvider(ConfigurationStorage configuration,
      com.rendarex.data.network.core.utils.NetworkUtil networkUtil, AuthTokenStorage storage) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.webViewProvider(configuration, networkUtil, storage));
  }
}
