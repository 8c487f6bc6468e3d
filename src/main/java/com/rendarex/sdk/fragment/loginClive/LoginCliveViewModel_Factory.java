/*
 * Builds LoginCliveViewModel objects from Preferences, a UserInteractor and a
 * LoginCliveInteractor, each reached through a javax.inject provider. create wraps three providers
 * in a factory. get() asks each provider for one value in constructor-parameter order and passes
 * them to newInstance, which calls the view model constructor directly. No instance is cached
 * here, so every get() builds a new view model.
 */
package com.rendarex.sdk.fragment.loginClive;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.login.LoginCliveInteractor;
import com.rendarex.data.interactor.user.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginCliveViewModel_Factory implements Factory<LoginCliveViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<LoginCliveInteractor> loginInteractorProvider;

  public LoginCliveViewModel_Factory(Provider<Preferences> preferencesProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LoginCliveInteractor> loginInteractorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public LoginCliveViewModel get() {
    // Each call yields a fresh view model. Whether its three arguments are the same objects across
    // calls depends on how the providers themselves are scoped, not on this class. An exception
    // from any provider stops the call before the constructor runs.
    return newInstance(preferencesProvider.get(), userInteractorProvider.get(), loginInteractorProvider.get());
  }

  public static LoginCliveViewModel_Factory create(Provider<Preferences> preferencesProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LoginCliveInteractor> loginInteractorProvider) {
    return new LoginCliveViewModel_Factory(preferencesProvider, userInteractorProvider, loginInteractorProvider);
  }

  /**
   * Takes resolved values rather than providers, so callers holding the three objects can build
   * the view model without creating a factory.
   */
  public static LoginCliveViewModel newInstance(Preferences preferences,
      UserInteractor userInteractor, LoginCliveInteractor loginInteractor) {
    return new LoginCliveViewModel(preferences, userInteractor, loginInteractor);
  }
}
