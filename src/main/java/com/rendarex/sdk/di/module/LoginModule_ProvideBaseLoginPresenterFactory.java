/*
 * Provides a BaseLoginPresenter by asking a held LoginModule instance to build one from a
 * TicketInteractorImpl and a DeviceInteractorImpl. Both interactors come from providers that are
 * called only inside get(), ticket first and then device. Because no scope is set here, each get()
 * yields whatever a fresh module call returns, and a null from the module becomes a
 * NullPointerException.
 */
package com.rendarex.sdk.di.module;

import com.rendarex.data.interactor.device.DeviceInteractorImpl;
import com.rendarex.data.interactor.tickets.TicketInteractorImpl;
import com.rendarex.sdk.fragment.login.base.BaseLoginPresenter;

import dagger.internal.DaggerGenerated;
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
public final class LoginModule_ProvideBaseLoginPresenterFactory implements Factory<BaseLoginPresenter> {
  // A module instance is held, rather than static calls made, because provideBaseLoginPresenter is
  // an instance method of LoginModule.
  private final LoginModule module;

  private final Provider<TicketInteractorImpl> ticketInteractorProvider;

  private final Provider<DeviceInteractorImpl> deviceInteractorProvider;

  public LoginModule_ProvideBaseLoginPresenterFactory(LoginModule module,
      Provider<TicketInteractorImpl> ticketInteractorProvider,
      Provider<DeviceInteractorImpl> deviceInteractorProvider) {
    this.module = module;
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
  }

  @Override
  public BaseLoginPresenter get() {
    return provideBaseLoginPresenter(module, ticketInteractorProvider.get(), deviceInteractorProvider.get());
  }

  public static LoginModule_ProvideBaseLoginPresenterFactory create(LoginModule module,
      Provider<TicketInteractorImpl> ticketInteractorProvider,
      Provider<DeviceInteractorImpl> deviceInteractorProvider) {
    return new LoginModule_ProvideBaseLoginPresenterFactory(module, ticketInteractorProvider, deviceInteractorProvider);
  }

  public static BaseLoginPresenter provideBaseLoginPresenter(LoginModule instance,
      TicketInteractorImpl ticketInteractor, DeviceInteractorImpl deviceInteractor) {
    // Only the built presenter is null-checked; the two interactors are passed through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseLoginPresenter(ticketInteractor, deviceInteractor));
  }
}
