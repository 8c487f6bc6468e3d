/*
 * Builds SSOActivityPresenter instances for Dagger from three providers: a user interactor, an SSO
 * login interactor and preferences. get() takes one value from each provider and hands them to
 * newInstance, which calls the presenter constructor. create() only wraps the providers so a
 * component can hold the factory. The factory keeps no presenter of its own, so each get() call
 * constructs a new one.
 */
package com.rendarex.sdk.activity.sso;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.login.LoginSSOInteractor;
import com.rendarex.data.interactor.user.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SSOActivityPresenter_Factory implements Factory<SSOActivityPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<LoginSSOInteractor> loginSSOInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SSOActivityPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.loginSSOInteractorProvider = loginSSOInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SSOActivityPresenter get() {
    // The providers are read in constructor-argument order on every call. Whether the dependencies
    // are shared between presenters is up to each provider, not this class.
    return newInstance(userInteractorProvider.get(), loginSSOInteractorProvider.get(), preferencesProvider.get());
  }

  public static SSOActivityPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SSOActivityPresenter_Factory(userInteractorProvider, loginSSOInteractorProvider, preferencesProvider);
  }

  public static SSOActivityPresenter newInstance(UserInteractor userInteractor,
      LoginSSOInteractor loginSSOInteractor, Preferences preferences) {
    return new SSOActivityPresenter(userInteractor, loginSSOInteractor, preferences);
  }
}
