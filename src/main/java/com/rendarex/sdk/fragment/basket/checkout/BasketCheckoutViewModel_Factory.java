/*
 * Builds BasketCheckoutViewModel objects from four dependencies: a DisplayInteractor, a
 * BasketManageable, a StripeManager and a DefaultPaymentManager. get() asks each held Provider for
 * a value and passes all four to newInstance, which calls the constructor in that order. Each
 * get() yields a new view model, and create and the constructor build the same factory.
 */
package com.rendarex.sdk.fragment.basket.checkout;

import com.rendarex.data.interactor.basket.BasketManageable;
import com.rendarex.data.interactor.display.DisplayInteractor;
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
public final class BasketCheckoutViewModel_Factory implements Factory<BasketCheckoutViewModel> {
  private final Provider<DisplayInteractor> displayInteractorProvider;

  private final Provider<BasketManageable> basketManagerProvider;

  private final Provider<StripeManager> stripeManagerProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  public BasketCheckoutViewModel_Factory(Provider<DisplayInteractor> displayInteractorProvider,
      Provider<BasketManageable> basketManagerProvider,
      Provider<StripeManager> stripeManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    this.displayInteractorProvider = displayInteractorProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.stripeManagerProvider = stripeManagerProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
  }

  @Override
  public BasketCheckoutViewModel get() {
    // The Providers are called left to right, one get() each, every time a view model is
    // requested; whether the four objects are shared across view models is up to the Providers.
    return newInstance(displayInteractorProvider.get(), basketManagerProvider.get(), stripeManagerProvider.get(), defaultPaymentManagerProvider.get());
  }

  public static BasketCheckoutViewModel_Factory create(
      Provider<DisplayInteractor> displayInteractorProvider,
      Provider<BasketManageable> basketManagerProvider,
      Provider<StripeManager> stripeManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    return new BasketCheckoutViewModel_Factory(displayInteractorProvider, basketManagerProvider, stripeManagerProvider, defaultPaymentManagerProvider);
  }

  /**
   * Lets a caller that already holds the four objects build the view model directly; argument
   * order follows the constructor.
   */
  public static BasketCheckoutViewModel newInstance(DisplayInteractor displayInteractor,
      BasketManageable basketManager, StripeManager stripeManager,
      DefaultPaymentManager defaultPaymentManager) {
    return new BasketCheckoutViewModel(displayInteractor, basketManager, stripeManager, defaultPaymentManager);
  }
}
