/*
 * Builds a LoginCliveInteractor from Preferences and an OAuthManager through a LoginModule
 * instance. Preferences are resolved at once in get(). The OAuthManager is handed over as a dagger
 * Lazy, so it is not obtained until the interactor first asks for it.
 */
package com.rendarex.sdk.di.module;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.login.LoginCliveInteractor;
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
public final class LoginModule_ProvideLoginInteractorFactory implements Factory<LoginCliveInteractor> {
  private final LoginModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public LoginModule_ProvideLoginInteractorFactory(LoginModule module,
      Provider<Preferences> preferencesProvider, Provider<OAuthManager> oAuthManagerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  @Override
  public LoginCliveInteractor get() {
    // DoubleCheck.lazy wraps the provider so that its get() runs at most once per Lazy, on first
    // use, and later calls return the cached object. A new Lazy is made on every factory get(), so
    // this cache belongs to each interactor and is not shared between them.
    return provideLoginInteractor(module, preferencesProvider.get(), DoubleCheck.lazy(oAuthManagerProvider));
  }

  public static LoginModule_ProvideLoginInteractorFactory create(LoginModule module,
      Provider<Preferences> preferencesProvider, Provider<OAuthManager> oAuthManagerProvider) {
    return new LoginModule_ProvideLoginInteractorFactory(module, preferencesProvider, oAuthManagerProvider);
  }

  public static LoginCliveInteractor provideLoginInteractor(LoginModule instance,
      Preferences preferences, Lazy<OAuthManager> oAuthManagerLazy) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInteractor(preferences, oAuthManagerLazy));
  }
}
