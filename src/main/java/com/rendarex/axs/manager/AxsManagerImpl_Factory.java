/*
 * Creates AxsManagerImpl objects through constructor injection. It can build them from six stored
 * providers via get, or directly from ready values via the static newInstance. get asks every
 * provider for a value on each call, so two managers share a dependency only when the providers
 * return the same object.
 */
package com.rendarex.axs.manager;

import com.rendarex.axs.wrapper.AXSWrapper;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.login.LoginSSOInteractor;
import com.rendarex.data.interactor.tickets.TicketInteractor;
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
public final class AxsManagerImpl_Factory implements Factory<AxsManagerImpl> {
  private final Provider<LoginSSOInteractor> loginSSOInteractorProvider;

  // Supplies the view as the AxsViewInterface type, so any implementation of that interface can be
  // handed to the manager.
  private final Provider<AxsViewInterface> axsViewProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  private final Provider<AXSWrapper> axsSDKProvider;

  public AxsManagerImpl_Factory(Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<AxsViewInterface> axsViewProvider, Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<TicketInteractor> ticketInteractorProvider,
      Provider<AXSWrapper> axsSDKProvider) {
    // Providers are only stored here; none is called until get runs.
    this.loginSSOInteractorProvider = loginSSOInteractorProvider;
    this.axsViewProvider = axsViewProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.axsSDKProvider = axsSDKProvider;
  }

  @Override
  public AxsManagerImpl get() {
    // Each provider is called once per get, in field order. The six results go to newInstance in
    // the order the AxsManagerImpl constructor expects.
    return newInstance(loginSSOInteractorProvider.get(), axsViewProvider.get(), preferencesProvider.get(), remoteConfigProvider.get(), ticketInteractorProvider.get(), axsSDKProvider.get());
  }

  // Static shortcut for the constructor; it does not call any provider.
  public static AxsManagerImpl_Factory create(Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<AxsViewInterface> axsViewProvider, Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<TicketInteractor> ticketInteractorProvider,
      Provider<AXSWrapper> axsSDKProvider) {
    return new AxsManagerImpl_Factory(loginSSOInteractorProvider, axsViewProvider, preferencesProvider, remoteConfigProvider, ticketInteractorProvider, axsSDKProvider);
  }

  public static AxsManagerImpl newInstance(LoginSSOInteractor loginSSOInteractor,
      AxsViewInterface axsView, Preferences preferences, RemoteConfig remoteConfig,
      TicketInteractor ticketInteractor, AXSWrapper axsSDK) {
    // No argument is checked for null before it reaches the constructor.
    return new AxsManagerImpl(loginSSOInteractor, axsView, preferences, remoteConfig, ticketInteractor, axsSDK);
  }
}
