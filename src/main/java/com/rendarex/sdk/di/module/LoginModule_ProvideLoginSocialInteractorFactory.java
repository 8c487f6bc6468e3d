/*
 * Produces a LoginSocialInteractor from the API service, Preferences and an OAuthManager by
 * delegating to a LoginModule instance. The API service and Preferences are resolved at once in
 * get(), in that order. The OAuthManager arrives as a Lazy and is only obtained when the
 * interactor first reads it. A null result from the module is turned into a NullPointerException.
 */
package com.rendarex.sdk.di.module;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.login.LoginSocialInteractor;
import com.rendarex.data.util.OAuthManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModule_ProvideLoginSocialInteractorFactory implements Factory<LoginSocialInteractor> {
  private final LoginModule module;

  private final Provider<RendaRexApiServiceV3> apiProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public LoginModule_ProvideLoginSocialInteractorFactory(LoginModule module,
      Provider<RendaRexApiServiceV3> apiProvider, Provider<Preferences> preferencesProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  @Override
  public LoginSocialInteractor get() {
    // Each call wraps oAuthManagerProvider in a new DoubleCheck Lazy, so each interactor built
    // here keeps its own Lazy, which asks the provider once, on first use.
    return provideLoginSocialInteractor(module, apiProvider.get(), preferencesProvider.get(), DoubleCheck.lazy(oAuthManagerProvider));
  }

  public static LoginModule_ProvideLoginSocialInteractorFactory create(LoginModule module,
      Provider<RendaRexApiServiceV3> apiProvider, Provider<Preferences> preferencesProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new LoginModule_ProvideLoginSocialInteractorFactory(module, apiProvider, preferencesProvider, oAuthManagerProvider);
  }

  public static LoginSocialInteractor provideLoginSocialInteractor(LoginModule instance,
      RendaRexApiServiceV3 api, Preferences preferences, Lazy<OAuthManager> oAuthManagerLazy) {
    // Callers that already hold the three values, including a Lazy, can use this static method
    // directly and skip the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginSocialInteractor(api, preferences, oAuthManagerLazy));
  }
}
