/*
 * Builds LoginActivityPresenter instances from eight providers. Seven of them supply constructor
 * arguments. The eighth supplies a String app code, which is written into the appCode field after
 * construction. get() builds the presenter through newInstance and then calls
 * LoginActivityPresenter_MembersInjector.injectAppCode, so field injection always comes after the
 * constructor.
 */
package com.rendarex.sdk.activity.login;

import android.content.Context;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.login.LoginCliveInteractor;
import com.rendarex.data.interactor.login.LoginSSOInteractor;
import com.rendarex.data.interactor.login.LoginSocialInteractor;
import com.rendarex.data.interactor.user.UserInteractor;
import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LoginSocialInteractor> loginSocialInteractorProvider;

  private final Provider<LoginCliveInteractor> loginCliveInteractorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<LoginSSOInteractor> loginSSOInteractorProvider;

  /**
   * This is the only provider not passed to the constructor; its value reaches the presenter
   * through field injection.
   */
  private final Provider<String> appCodeProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public LoginActivityPresenter_Factory(Provider<Preferences> preferencesProvider,
      Provider<LoginSocialInteractor> loginSocialInteractorProvider,
      Provider<LoginCliveInteractor> loginCliveInteractorProvider,
      Provider<Context> contextProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<String> appCodeProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loginSocialInteractorProvider = loginSocialInteractorProvider;
    this.loginCliveInteractorProvider = loginCliveInteractorProvider;
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.loginSSOInteractorProvider = loginSSOInteractorProvider;
    this.appCodeProvider = appCodeProvider;
  }

  @Override
  public LoginActivityPresenter get() {
    // Java evaluates the arguments left to right, so preferences is requested first and the SSO
    // interactor last. The constructor runs before appCode is assigned, so it can only see that
    // field's initial value.
    LoginActivityPresenter instance = newInstance(preferencesProvider.get(), loginSocialInteractorProvider.get(), loginCliveInteractorProvider.get(), contextProvider.get(), remoteConfigProvider.get(), userInteractorProvider.get(), loginSSOInteractorProvider.get());
    // The app code is fetched only after construction. It is assigned through the same static
    // helper the members injector uses, so both paths write the field the same way.
    LoginActivityPresenter_MembersInjector.injectAppCode(instance, appCodeProvider.get());
    return instance;
  }

  public static LoginActivityPresenter_Factory create(
      Provider<Preferences> preferencesProvider,
      Provider<LoginSocialInteractor> loginSocialInteractorProvider,
      Provider<LoginCliveInteractor> loginCliveInteractorProvider,
      Provider<Context> contextProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<String> appCodeProvider) {
    return new LoginActivityPresenter_Factory(preferencesProvider, loginSocialInteractorProvider, loginCliveInteractorProvider, contextProvider, remoteConfigProvider, userInteractorProvider, loginSSOInteractorProvider, appCodeProvider);
  }

  /**
   * Takes no app code, so a presenter built only through this method keeps appCode at its initial
   * value until injectAppCode is called.
   */
  public static LoginActivityPresenter newInstance(Preferences preferences, LoginSocialInteractor loginSocialInteractor,
      LoginCliveInteractor loginCliveInteractor, Context context, RemoteConfig remoteConfig,
      UserInteractor userInteractor, LoginSSOInteractor loginSSOInteractor) {
    return new LoginActivityPresenter(preferences, loginSocialInteractor, loginCliveInteractor, context, remoteConfig, userInteractor, loginSSOInteractor);
  }
}
