/*
 * Builds MainPresenter instances from six providers. get() requests one value from each provider,
 * in constructor-parameter order, and passes them to newInstance. newInstance calls the
 * MainPresenter constructor, so every get() creates a new presenter. newInstance can also be
 * called directly with ready objects, which skips the providers. create is a static alternative to
 * the constructor.
 */
package com.alriza.core.activity.main;

import android.content.Context;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.login.LoginSSOInteractor;
import com.rendarex.data.interactor.push.PushInteractor;
import com.rendarex.data.manager.logout.LogOutManager;
import com.rendarex.data.shared.RemoteConfig;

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
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  // Providers are held unresolved; each dependency is fetched only when get() runs, and fetched
  // again on every call.
  private final Provider<Context> contextProvider;

  private final Provider<LoginSSOInteractor> loginSSOInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<LogOutManager> logOutManagerProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  // Stores the providers and does no other work, so building the factory has no side effects.
  public MainPresenter_Factory(Provider<Context> contextProvider,
      Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<LogOutManager> logOutManagerProvider,
      Provider<PushInteractor> pushInteractorProvider) {
    this.contextProvider = contextProvider;
    this.loginSSOInteractorProvider = loginSSOInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.logOutManagerProvider = logOutManagerProvider;
    this.pushInteractorProvider = pushInteractorProvider;
  }

  @Override
  public MainPresenter get() {
    // Provider lookups run left to right. If one throws, the presenter is not built, and values
    // already fetched are discarded.
    return newInstance(contextProvider.get(), loginSSOInteractorProvider.get(), preferencesProvider.get(), remoteConfigProvider.get(), logOutManagerProvider.get(), pushInteractorProvider.get());
  }

  // The same as the constructor, exposed as a static method with identical parameter order.
  public static MainPresenter_Factory create(Provider<Context> contextProvider,
      Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<Preferences> preferencesProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<LogOutManager> logOutManagerProvider,
      Provider<PushInteractor> pushInteractorProvider) {
    return new MainPresenter_Factory(contextProvider, loginSSOInteractorProvider, preferencesProvider, remoteConfigProvider, logOutManagerProvider, pushInteractorProvider);
  }

  // Static, so it uses none of the stored providers and needs no factory instance.
  public static MainPresenter newInstance(Context context,
      LoginSSOInteractor loginSSOInteractor, Preferences preferences, RemoteConfig remoteConfig,
      LogOutManager logOutManager, PushInteractor pushInteractor) {
    return new MainPresenter(context, loginSSOInteractor, preferences, remoteConfig, logOutManager, pushInteractor);
  }
}
