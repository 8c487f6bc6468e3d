/*
 * Creates StripeListViewModel instances by handing a StripeManager and a DefaultPaymentManager,
 * each drawn from its own provider, to the view model's constructor.
 */
package com.rendarex.sdk.fragment.payment.stripe.list;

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
public final class StripeListViewModel_Factory implements Factory<StripeListViewModel> {
  private final Provider<StripeManager> stripeManagerProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  public StripeListViewModel_Factory(Provider<StripeManager> stripeManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    this.stripeManagerProvider = stripeManagerProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
  }

  /**
   * Every call fetches both dependencies, the stripe manager first, and builds a new
   * StripeListViewModel. No instance is kept between calls.
   */
  @Override
  public StripeListViewModel get() {
    return newInstance(stripeManagerProvider.get(), defaultPaymentManagerProvider.get());
  }

  /**
   * Only wraps the two providers in a new factory; nothing is fetched until get().
   */
  public static StripeListViewModel_Factory create(
      Provider<StripeManager> stripeManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    return new StripeListViewModel_Factory(stripeManagerProvider, defaultPaymentManagerProvider);
  }

  /**
   * Builds a view model from dependencies the caller already holds, keeping the stripe manager
   * first and the default payment manager second.
   */
  public static StripeListViewModel newInstance(StripeManager stripeManager,
      DefaultPaymentManager defaultPaymentManager) {
    return new StripeListViewModel(stripeManager, defaultPaymentManager);
  }
}
