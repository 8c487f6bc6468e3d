/*
 * Builds NTPCheckoutViewModel objects from a TicketingInteractor, a StripeManager and a
 * DefaultPaymentManager, each obtained through a javax.inject provider. create stores the three
 * providers in a new factory. Each get() asks every provider once, in parameter order, and passes
 * the values to newInstance, which invokes the view model constructor. No result is cached, so
 * each get() runs the constructor again.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout;

import com.rendarex.data.interactor.ticketing.TicketingInteractor;
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;
import com.rendarex.data.manager.payment.stripe.StripeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NTPCheckoutViewModel_Factory implements Factory<NTPCheckoutViewModel> {
  private final Provider<TicketingInteractor> ticketingInteractorProvider;

  private final Provider<StripeManager> stripeManagerProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  public NTPCheckoutViewModel_Factory(Provider<TicketingInteractor> ticketingInteractorProvider,
      Provider<StripeManager> stripeManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    this.ticketingInteractorProvider = ticketingInteractorProvider;
    this.stripeManagerProvider = stripeManagerProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
  }

  @Override
  public NTPCheckoutViewModel get() {
    // Provider failures propagate out of get(). For example, if ticketingInteractorProvider
    // throws, the other two providers are never asked, because Java evaluates arguments left to
    // right.
    return newInstance(ticketingInteractorProvider.get(), stripeManagerProvider.get(), defaultPaymentManagerProvider.get());
  }

  public static NTPCheckoutViewModel_Factory create(
      Provider<TicketingInteractor> ticketingInteractorProvider,
      Provider<StripeManager> stripeManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    return new NTPCheckoutViewModel_Factory(ticketingInteractorProvider, stripeManagerProvider, defaultPaymentManagerProvider);
  }

  /**
   * Takes values rather than providers, so a view model can be built directly from three ready
   * objects.
   */
  public static NTPCheckoutViewModel newInstance(TicketingInteractor ticketingInteractor,
      StripeManager stripeManager, DefaultPaymentManager defaultPaymentManager) {
    return new NTPCheckoutViewModel(ticketingInteractor, stripeManager, defaultPaymentManager);
  }
}
