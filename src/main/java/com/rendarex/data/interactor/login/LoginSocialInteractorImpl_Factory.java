/*
 * Builds LoginSocialInteractorImpl objects from the RendaRexApiServiceV3 client, Preferences and
 * an OAuthManager. Each get resolves the client and preferences at once. The OAuthManager is
 * handed over as a Dagger Lazy, which defers obtaining it until the interactor first uses it.
 * Parameter order here starts with the API client, unlike the SSO factory, and every method in
 * this class keeps that order.
 */
package com.rendarex.data.interactor.login;

import com.rendarex.data.client.RendaRexApiServiceV3;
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
    "rawtypes"
})
public final class LoginSocialInteractorImpl_Factory implements Factory<LoginSocialInteractorImpl> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  private final Provider<Preferences> preferencesProvider;

  // This provider is never called directly here; it is only wrapped per interactor.
  private final Provider<OAuthManager> oAuthManagerWrapperProvider;

  public LoginSocialInteractorImpl_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<Preferences> preferencesProvider,
      Provider<OAuthManager> oAuthManagerWrapperProvider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
    this.preferencesProvider = preferencesProvider;
    this.oAuthManagerWrapperProvider = oAuthManagerWrapperProvider;
  }

  @Override
  public LoginSocialInteractorImpl get() {
    // The Lazy built here belongs to one interactor. Its first get call resolves the provider, and
    // later calls reuse that result.
    return newInstance(rendaRexApiServiceV3Provider.get(), preferencesProvider.get(), DoubleCheck.lazy(oAuthManagerWrapperProvider));
  }

  public static LoginSocialInteractorImpl_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<Preferences> preferencesProvider,
      Provider<OAuthManager> oAuthManagerWrapperProvider) {
    return new LoginSocialInteractorImpl_Factory(rendaRexApiServiceV3Provider, preferencesProvider, oAuthManagerWrapperProvider);
  }

  // The constructor order must be API client, then preferences, then the lazy OAuthManager.
  public static LoginSocialInteractorImpl newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3,
      Preferences preferences, Lazy<OAuthManager> oAuthManagerWrapper) {
    return new LoginSocialInteractorImpl(rendaRexApiServiceV3, preferences, oAuthManagerWrapper);
  }
}
