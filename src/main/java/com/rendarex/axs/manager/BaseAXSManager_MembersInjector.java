/*
 * Fills the six injectable fields of an already constructed BaseAXSManager by assigning them
 * directly, using one static method per field. injectMembers draws one value from each provider
 * and calls those methods in a fixed order. The component in this document instead calls the
 * static methods itself, with values from the common component. The fields must be reachable from
 * this package, since they are set without setters.
 */
package com.rendarex.axs.manager;

import com.rendarex.axs.wrapper.AXSWrapper;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.login.LoginSSOInteractor;
import com.rendarex.data.interactor.tickets.TicketInteractor;
import com.rendarex.data.shared.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAXSManager_MembersInjector implements MembersInjector<BaseAXSManager> {
  private final Provider<LoginSSOInteractor> loginSSOInteractorProvider;

  private final Provider<AxsViewInterface> axsViewProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  private final Provider<AXSWrapper> axsSDKProvider;

  public BaseAXSManager_MembersInjector(Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<AxsViewInterface> axsViewProvider, Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<TicketInteractor> ticketInteractorProvider,
      Provider<AXSWrapper> axsSDKProvider) {
    this.loginSSOInteractorProvider = loginSSOInteractorProvider;
    this.axsViewProvider = axsViewProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.axsSDKProvider = axsSDKProvider;
  }

  // Returns the injector typed as MembersInjector, so callers see only injectMembers; no provider
  // is called here.
  public static MembersInjector<BaseAXSManager> create(
      Provider<LoginSSOInteractor> loginSSOInteractorProvider,
      Provider<AxsViewInterface> axsViewProvider, Provider<Preferences> preferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<TicketInteractor> ticketInteractorProvider,
      Provider<AXSWrapper> axsSDKProvider) {
    return new BaseAXSManager_MembersInjector(loginSSOInteractorProvider, axsViewProvider, preferencesProvider, remoteConfigProvider, ticketInteractorProvider, axsSDKProvider);
  }

  @Override
  public void injectMembers(BaseAXSManager instance) {
    // Fields are set in declaration order, and each provider is asked once per call. If a provider
    // throws, the fields set before it keep their new values and the rest keep their old ones.
    injectLoginSSOInteractor(instance, loginSSOInteractorProvider.get());
    injectAxsView(instance, axsViewProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectTicketInteractor(instance, ticketInteractorProvider.get());
    injectAxsSDK(instance, axsSDKProvider.get());
  }

  // The annotation records the fully qualified field this method writes, tying the method to
  // BaseAXSManager.loginSSOInteractor.
  @InjectedFieldSignature("com.rendarex.axs.manager.BaseAXSManager.loginSSOInteractor")
  public static void injectLoginSSOInteractor(BaseAXSManager instance,
      LoginSSOInteractor loginSSOInteractor) {
    // Plain assignment: any earlier value is overwritten, and null is stored as is without a
    // check.
    instance.loginSSOInteractor = loginSSOInteractor;
  }

  @InjectedFieldSignature("com.rendarex.axs.manager.BaseAXSManager.axsView")
  public static void injectAxsView(BaseAXSManager instance, AxsViewInterface axsView) {
    // The view is stored under its interface type, so a later inject replaces it with whatever
    // object the caller supplies, such as a freshly built AxsManagerViewImpl.
    instance.axsView = axsView;
  }

  @InjectedFieldSignature("com.rendarex.axs.manager.BaseAXSManager.preferences")
  public static void injectPreferences(BaseAXSManager instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.rendarex.axs.manager.BaseAXSManager.remoteConfig")
  public static void injectRemoteConfig(BaseAXSManager instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.rendarex.axs.manager.BaseAXSManager.ticketInteractor")
  public static void injectTicketInteractor(BaseAXSManager instance,
      TicketInteractor ticketInteractor) {
    instance.ticketInteractor = ticketInteractor;
  }

  @InjectedFieldSignature("com.rendarex.axs.manager.BaseAXSManager.axsSDK")
  public static void injectAxsSDK(BaseAXSManager instance, AXSWrapper axsSDK) {
    // Overwrites axsSDK. The component passes a new AXSWrapperImpl each time, so repeated
    // injection swaps in a different wrapper.
    instance.axsSDK = axsSDK;
  }
}
