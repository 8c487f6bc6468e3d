/*
 * Supplies a StripeLibraryManager by wrapping the Stripe client from its provider through the
 * static PaymentModule.provideStripeLibraryManager.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.manager.payment.stripe.StripeLibraryManager;
import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentModule_ProvideStripeLibraryManagerFactory implements Factory<StripeLibraryManager> {
  private final Provider<Stripe> stripeProvider;

  public PaymentModule_ProvideStripeLibraryManagerFactory(Provider<Stripe> stripeProvider) {
    this.stripeProvider = stripeProvider;
  }

  @Override
  public StripeLibraryManager get() {
    // The Stripe client is requested on each call, so this factory does not tie the manager to one
    // particular Stripe object it holds.
    return provideStripeLibraryManager(stripeProvider.get());
  }

  public static PaymentModule_ProvideStripeLibraryManagerFactory create(
      Provider<Stripe> stripeProvider) {
    return new PaymentModule_ProvideStripeLibraryManagerFactory(stripeProvider);
  }

  public static StripeLibraryManager provideStripeLibraryManager(Stripe stripe) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PaymentModule.provideStripeLibraryManager(stripe));
  }
}
