/*
 * Creates AxsManagerViewImpl objects from six providers, or directly through the static
 * newInstance with ready values. Its argument order is log-out manager, Firebase manager, remote
 * config, ticket interactor, preferences, then AXS wrapper. That order differs from the manager
 * factory's and matches the direct constructor call the component makes, so callers must keep it.
 */
package com.rendarex.axs.manager;

import com.rendarex.axs.wrapper.AXSWrapper;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.data.interactor.tickets.TicketInteractor;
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
public final class AxsManagerViewImpl_Factory implements Factory<AxsManagerViewImpl> {
  private final Provider<LogOutManager> logOutManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  // Typed as the AXSWrapper interface, so the view can be given any wrapper implementation, such
  // as the AXSWrapperImpl the component creates.
  private final Provider<AXSWrapper> axsSDKProvider;

  public AxsManagerViewImpl_Factory(Provider<LogOutManager> logOutManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketInteractor> ticketInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<AXSWrapper> axsSDKProvider) {
    // Each provider is kept as given; none is invoked while the factory is built.
    this.logOutManagerProvider = logOutManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.axsSDKProvider = axsSDKProvider;
  }

  @Override
  public AxsManagerViewImpl get() {
    // Every get calls all six providers again. Repeated calls yield new views whose dependencies
    // are shared only if the providers return the same objects.
    return newInstance(logOutManagerProvider.get(), firebaseManagerProvider.get(), remoteConfigProvider.get(), ticketInteractorProvider.get(), preferencesProvider.get(), axsSDKProvider.get());
  }

  // Only wraps the providers; nothing is fetched until get is called on the result.
  public static AxsManagerViewImpl_Factory create(
      Provider<LogOutManager> logOutManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<TicketInteractor> ticketInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<AXSWrapper> axsSDKProvider) {
    return new AxsManagerViewImpl_Factory(logOutManagerProvider, firebaseManagerProvider, remoteConfigProvider, ticketInteractorProvider, preferencesProvider, axsSDKProvider);
  }

  public static AxsManagerViewImpl newInstance(LogOutManager logOutManager,
      FirebaseManager firebaseManager, RemoteConfig remoteConfig, TicketInteractor ticketInteractor,
      Preferences preferences, AXSWrapper axsSDK) {
    // Values pass straight to the constructor with no null check.
    return new AxsManagerViewImpl(logOutManager, firebaseManager, remoteConfig, ticketInteractor, preferences, axsSDK);
  }
}
