/*
 * Builds LoginSSOInteractorImpl objects from four dependencies: Preferences, the
 * RendaRexApiServiceV3 client, an OAuthManager and an Identity. Three are resolved eagerly on each
 * get call. The OAuthManager provider is instead wrapped in a Dagger Lazy, so the interactor
 * receives a handle, and no OAuthManager is obtained until the interactor first asks for one.
 */
package com.rendarex.data.interactor.login;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.network.identity.Identity;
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
public final class LoginSSOInteractorImpl_Factory implements Factory<LoginSSOInteractorImpl> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  // Only read through DoubleCheck.lazy; this class never calls get on it directly.
  private final Provider<OAuthManager> oAuthManagerWrapperProvider;

  private final Provider<Identity> identityProvider;

  public LoginSSOInteractorImpl_Factory(Provider<Preferences> preferencesProvider,
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<OAuthManager> oAuthManagerWrapperProvider, Provider<Identity> identityProvider) {
    this.preferencesProvider = preferencesProvider;
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
    this.oAuthManagerWrapperProvider = oAuthManagerWrapperProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public LoginSSOInteractorImpl get() {
    // DoubleCheck.lazy makes a fresh Lazy for each interactor. The first get call on that Lazy
    // pulls from the provider, and later calls on the same Lazy return the cached object. Two
    // interactors can still hold different OAuthManagers unless the provider is scoped.
    return newInstance(preferencesProvider.get(), rendaRexApiServiceV3Provider.get(), DoubleCheck.lazy(oAuthManagerWrapperProvider), identityProvider.get());
  }

  public static LoginSSOInteractorImpl_Factory create(Provider<Preferences> preferencesProvider,
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<OAuthManager> oAuthManagerWrapperProvider, Provider<Identity> identityProvider) {
    return new LoginSSOInteractorImpl_Factory(preferencesProvider, rendaRexApiServiceV3Provider, oAuthManagerWrapperProvider, identityProvider);
  }

  // Takes the OAuthManager as a Lazy, so a caller building an object directly must wrap its own
  // value or provider.
  public static LoginSSOInteractorImpl newInstance(Preferences preferences,
      RendaRexApiServiceV3 rendaRexApiServiceV3, Lazy<OAuthManager> oAuthManagerWrapper,
      Identity identity) {
    return new LoginSSOInteractorImpl(preferences, rendaRexApiServiceV3, oAuthManagerWrapper, identity);
  }
}
