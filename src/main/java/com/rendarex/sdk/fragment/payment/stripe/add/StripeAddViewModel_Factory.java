/*
 * Creates StripeAddViewModel instances by passing a StripeManager and a DefaultPaymentManager,
 * each taken from its own provider, to the view model's constructor.
 */
package com.rendarex.sdk.fragment.payment.stripe.add;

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
public final class StripeAddViewModel_Factory implements Factory<StripeAddViewModel> {
  private final Provider<StripeManager> stripeManagerProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  public StripeAddViewModel_Factory(Provider<StripeManager> stripeManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    this.stripeManagerProvider = stripeManagerProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
  }

  /**
   * Each call reads both providers once, the stripe manager first, and returns a fresh view model.
   * This factory holds no instance between calls.
   */
  @Override
  public StripeAddViewModel get() {
    return newInstance(stripeManagerProvider.get(), defaultPaymentManagerProvider.get());
  }

  /**
   * Does the same as the constructor and only stores the providers; nothing is fetched yet.
   */
  public static StripeAddViewModel_Factory create(
      Provider<StripeManager> stripeManagerProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    return new StripeAddViewModel_Factory(stripeManagerProvider, defaultPaymentManagerProvider);
  }

  /**
   * The arguments keep the order stripe manager, then default payment manager. Callers that
   * already have both can build a view model without providers.
   */
  public static StripeAddViewModel newInstance(StripeManager stripeManager,
      DefaultPaymentManager defaultPaymentManager) {
    return new StripeAddViewModel(stripeManager, defaultPaymentManager);
  }
}
