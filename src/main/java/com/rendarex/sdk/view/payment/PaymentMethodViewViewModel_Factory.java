/*
 * Builds PaymentMethodViewViewModel instances for the Dagger graph. The constructor or create
 * stores three providers. Each get call takes one DefaultPaymentManager, one StripeManager and one
 * RemoteConfig from those providers and passes them through newInstance to the view model's
 * constructor. Callers that already hold all three dependencies can call newInstance directly and
 * skip the providers.
 */
package com.rendarex.sdk.view.payment;

import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;
import com.rendarex.data.manager.payment.stripe.StripeManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentMethodViewViewModel_Factory implements Factory<PaymentMethodViewViewModel> {
  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  private final Provider<StripeManager> stripeManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public PaymentMethodViewViewModel_Factory(
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<StripeManager> stripeManagerProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
    this.stripeManagerProvider = stripeManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PaymentMethodViewViewModel get() {
    // Java evaluates the arguments left to right, so the default payment manager provider is asked
    // first. Whether each get call receives fresh objects or shared ones depends on how each
    // provider is bound, not on this factory.
    return newInstance(defaultPaymentManagerProvider.get(), stripeManagerProvider.get(), remoteConfigProvider.get());
  }

  public static PaymentMethodViewViewModel_Factory create(
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<StripeManager> stripeManagerProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new PaymentMethodViewViewModel_Factory(defaultPaymentManagerProvider, stripeManagerProvider, remoteConfigProvider);
  }

  public static PaymentMethodViewViewModel newInstance(DefaultPaymentManager defaultPaymentManager,
      StripeManager stripeManager, RemoteConfig remoteConfig) {
    return new PaymentMethodViewViewModel(defaultPaymentManager, stripeManager, remoteConfig);
  }
}
