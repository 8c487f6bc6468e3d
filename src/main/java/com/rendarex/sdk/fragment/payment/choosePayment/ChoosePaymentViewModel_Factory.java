/*
 * Builds ChoosePaymentViewModel objects from a default payment manager and a Stripe manager. The
 * two providers are stored when the factory is made. Each get() reads one value from each provider
 * and passes both to the view model constructor through newInstance, giving a new view model per
 * call.
 */
package com.rendarex.sdk.fragment.payment.choosePayment;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoosePaymentViewModel_Factory implements Factory<ChoosePaymentViewModel> {
  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  private final Provider<StripeManager> stripeManagerProvider;

  public ChoosePaymentViewModel_Factory(Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<StripeManager> stripeManagerProvider) {
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
    this.stripeManagerProvider = stripeManagerProvider;
  }

  @Override
  public ChoosePaymentViewModel get() {
    // The default payment manager is read before the Stripe manager, matching the constructor's
    // argument order.
    return newInstance(defaultPaymentManagerProvider.get(), stripeManagerProvider.get());
  }

  public static ChoosePaymentViewModel_Factory create(
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<StripeManager> stripeManagerProvider) {
    return new ChoosePaymentViewModel_Factory(defaultPaymentManagerProvider, stripeManagerProvider);
  }

  // Lets callers that already hold both managers build the view model without going through
  // providers.
  public static ChoosePaymentViewModel newInstance(DefaultPaymentManager defaultPaymentManager,
      StripeManager stripeManager) {
    return new ChoosePaymentViewModel(defaultPaymentManager, stripeManager);
  }
}
