/*
 * Creates OrdersViewModel objects from an order interactor provider and a ticketing interactor
 * provider. get fetches one interactor from each and passes both to newInstance, which calls the
 * constructor. The static create and newInstance let a component obtain the factory, or a view
 * model, without holding an instance.
 */
package com.rendarex.sdk.activity.purchase;

import com.rendarex.data.interactor.order.OrderInteractor;
import com.rendarex.data.interactor.ticketing.TicketingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  /**
   * Providers are not queried until get is called.
   */
  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<TicketingInteractor> ticketingInteractorProvider;

  public OrdersViewModel_Factory(Provider<OrderInteractor> orderInteractorProvider,
      Provider<TicketingInteractor> ticketingInteractorProvider) {
    this.orderInteractorProvider = orderInteractorProvider;
    this.ticketingInteractorProvider = ticketingInteractorProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Order interactor first, then ticketing; each call constructs a new OrdersViewModel.
    return newInstance(orderInteractorProvider.get(), ticketingInteractorProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<OrderInteractor> orderInteractorProvider,
      Provider<TicketingInteractor> ticketingInteractorProvider) {
    return new OrdersViewModel_Factory(orderInteractorProvider, ticketingInteractorProvider);
  }

  public static OrdersViewModel newInstance(OrderInteractor orderInteractor,
      TicketingInteractor ticketingInteractor) {
    // Arguments follow the constructor's parameter order, and the distinct types stop a swap from
    // compiling.
    return new OrdersViewModel(orderInteractor, ticketingInteractor);
  }
}
