/*
 * Creates OrdersActivityViewModel objects from two providers, one for order interactors and one
 * for ticketing interactors. get fetches one of each and forwards them to newInstance, which calls
 * the view model's constructor. create wraps the constructor so a component can obtain the factory
 * through a static call.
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
public final class OrdersActivityViewModel_Factory implements Factory<OrdersActivityViewModel> {
  /**
   * Queried only when get runs, never at construction.
   */
  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<TicketingInteractor> ticketingInteractorProvider;

  public OrdersActivityViewModel_Factory(Provider<OrderInteractor> orderInteractorProvider,
      Provider<TicketingInteractor> ticketingInteractorProvider) {
    this.orderInteractorProvider = orderInteractorProvider;
    this.ticketingInteractorProvider = ticketingInteractorProvider;
  }

  @Override
  public OrdersActivityViewModel get() {
    // The order interactor is requested before the ticketing interactor; if the first get throws,
    // the second provider is never asked.
    return newInstance(orderInteractorProvider.get(), ticketingInteractorProvider.get());
  }

  public static OrdersActivityViewModel_Factory create(
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<TicketingInteractor> ticketingInteractorProvider) {
    return new OrdersActivityViewModel_Factory(orderInteractorProvider, ticketingInteractorProvider);
  }

  public static OrdersActivityViewModel newInstance(OrderInteractor orderInteractor,
      TicketingInteractor ticketingInteractor) {
    // Arguments follow the constructor's order. Because the two interactor types differ, passing
    // them in swapped order would not compile.
    return new OrdersActivityViewModel(orderInteractor, ticketingInteractor);
  }
}
