/*
 * Dagger Factory that builds the OAuthManager from a LogOutManager, Preferences and an
 * AuthenticationInteractor through ApiV3Module.provideOAuthManager$data_ebRelease. Only
 * Preferences is resolved when get() runs; the log-out manager and authentication interactor are
 * passed as Lazy wrappers, so neither is constructed until the OAuthManager calls get() on it. The
 * OAuthManager type made here is the one the token authenticator factory receives, itself wrapped
 * lazily.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractor;
import com.rendarex.data.manager.logout.LogOutManager;
import com.rendarex.data.util.OAuthManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiV3Module_ProvideOAuthManager$data_ebReleaseFactory implements Factory<OAuthManager> {
  private final ApiV3Module module;

  private final Provider<LogOutManager> logOutManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AuthenticationInteractor> authenticationInteractorProvider;

  public ApiV3Module_ProvideOAuthManager$data_ebReleaseFactory(ApiV3Module module,
      Provider<LogOutManager> logOutManagerProvider, Provider<Preferences> preferencesProvider,
      Provider<AuthenticationInteractor> authenticationInteractorProvider) {
    this.module = module;
    this.logOutManagerProvider = logOutManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.authenticationInteractorProvider = authenticationInteractorProvider;
  }

  @Override
  public OAuthManager get() {
    // Argument order must match the module method: log-out manager, then preferences, then
    // interactor. Each DoubleCheck.lazy resolves its provider at most once, on first use, and
    // caches the value for that Lazy only.
    return provideOAuthManager$data_ebRelease(module, DoubleCheck.lazy(logOutManagerProvider), preferencesProvider.get(), DoubleCheck.lazy(authenticationInteractorProvider));
  }

  public static ApiV3Module_ProvideOAuthManager$data_ebReleaseFactory create(ApiV3Module module,
      Provider<LogOutManager> logOutManagerProvider, Provider<Preferences> preferencesProvider,
      Provider<AuthenticationInteractor> authenticationInteractorProvider) {
    return new ApiV3Module_ProvideOAuthManager$data_ebReleaseFactory(module, logOutManagerProvider, preferencesProvider, authenticationInteractorProvider);
  }

  public static OAuthManager provideOAuthManager$data_ebRelease(ApiV3Module instance,
      Lazy<LogOutManager> logOutManager, Preferences preferences,
      Lazy<AuthenticationInteractor> authenticationInteractor) {
    // A null manager from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthManager$data_ebRelease(logOutManager, preferences, authenticationInteractor));
  }
}
