/*
 * Builds BaseLoginPresenter objects from a TicketInteractor and a DeviceInteractor reached through
 * javax.inject providers. create stores the two providers in a new factory, and each later get()
 * pulls one value from each and hands both to newInstance, which calls the presenter constructor.
 * newInstance is static and takes ready values, so a presenter can be built without any providers.
 */
package com.rendarex.sdk.fragment.login.base;

import com.rendarex.data.interactor.device.DeviceInteractor;
import com.rendarex.data.interactor.tickets.TicketInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseLoginPresenter_Factory implements Factory<BaseLoginPresenter> {
  private final Provider<TicketInteractor> ticketInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  public BaseLoginPresenter_Factory(Provider<TicketInteractor> ticketInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider) {
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
  }

  @Override
  public BaseLoginPresenter get() {
    // Java evaluates arguments left to right, so the ticket provider is asked before the device
    // provider. If the ticket provider throws, the device provider is never called. Nothing is
    // cached, so every call runs the constructor again.
    return newInstance(ticketInteractorProvider.get(), deviceInteractorProvider.get());
  }

  public static BaseLoginPresenter_Factory create(
      Provider<TicketInteractor> ticketInteractorProvider, Provider<DeviceInteractor> deviceInteractorProvider) {
    return new BaseLoginPresenter_Factory(ticketInteractorProvider, deviceInteractorProvider);
  }

  public static BaseLoginPresenter newInstance(TicketInteractor ticketInteractor,
      DeviceInteractor deviceInteractor) {
    return new BaseLoginPresenter(ticketInteractor, deviceInteractor);
  }
}
