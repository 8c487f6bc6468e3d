/*
 * Builds SplashScreenViewModel objects from six providers. Five dependencies are fetched when
 * get() runs. The OAuthManager is instead wrapped in DoubleCheck.lazy, so the view model receives
 * a Lazy and that provider is called only when the view model first asks for the value. The static
 * create method and newInstance mirror the constructor and the view model constructor.
 */
package com.alriza.core.activity.splashScreen;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.device.DeviceInteractor;
import com.rendarex.data.interactor.login.LoginSSOInteractor;
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractor;
import com.rendarex.data.util.NetworkUtil;
import com.rendarex.data.util.OAuthManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<OAuthManager> oAuthManagerWrapperProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  private final Provider<LoginSSOInteractor> loginSSOInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Stores the providers without calling them; the OAuthManager provider is kept as a provider so
   * get() can defer it.
   */
  public SplashScreenViewModel_Factory(Provider<OAuthManager> oAuthManagerWrapperProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.oAuthManagerWrapperProvider = oAuthManagerWrapperProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
    this.loginSSOInteractorProvider = loginSSOInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // DoubleCheck.lazy builds a new Lazy on each get() call. That Lazy calls the provider at most
    // once, on its first get(), and returns the cached result afterwards, even across threads. So
    // each view model gets its own OAuthManager handle, and a view model that never calls get()
    // never causes an OAuthManager to be built. The other five providers are called now, left to
    // right.
    return newInstance(DoubleCheck.lazy(oAuthManagerWrapperProvider), remoteConfigInteractorProvider.get(), loginSSOInteractorProvider.get(), preferencesProvider.get(), deviceInteractorProvider.get(), networkUtilProvider.get());
  }

  public static SplashScreenViewModel_Factory create(
      Provider<OAuthManager> oAuthManagerWrapperProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<Preferences> preferencesProvider, Provider<DeviceInteractor> deviceInteractorProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new SplashScreenViewModel_Factory(oAuthManagerWrapperProvider, remoteConfigInteractorProvider, loginSSOInteractorProvider, preferencesProvider, deviceInteractorProvider, networkUtilProvider);
  }

  /**
   * Takes a Lazy instead of a plain OAuthManager, so code calling this directly must wrap its
   * value or provider itself, for example with DoubleCheck.lazy, as get() does.
   */
  public static SplashScreenViewModel newInstance(Lazy<OAuthManager> oAuthManagerWrapper,
      RemoteConfigInteractor remoteConfigInteractor, LoginSSOInteractor loginSSOInteractor,
      Preferences preferences, DeviceInteractor deviceInteractor, NetworkUtil networkUtil) {
    return new SplashScreenViewModel(oAuthManagerWrapper, remoteConfigInteractor, loginSSOInteractor, preferences, deviceInteractor, networkUtil);
  }
}
