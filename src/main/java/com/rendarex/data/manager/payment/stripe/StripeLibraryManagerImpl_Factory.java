/*
 * Supplies StripeLibraryManagerImpl by taking a Stripe client from its provider and passing it to
 * the constructor, with no other state or setup step.
 */
package com.rendarex.data.manager.payment.stripe;

import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripeLibraryManagerImpl_Factory implements Factory<StripeLibraryManagerImpl> {
  private final Provider<Stripe> stripeProvider;

  public StripeLibraryManagerImpl_Factory(Provider<Stripe> stripeProvider) {
    this.stripeProvider = stripeProvider;
  }

  @Override
  public StripeLibraryManagerImpl get() {
    // The Stripe client is requested on each get(), not when the factory is created, so building
    // the factory alone creates no client.
    return newInstance(stripeProvider.get());
  }

  public static StripeLibraryManagerImpl_Factory create(Provider<Stripe> stripeProvider) {
    return new StripeLibraryManagerImpl_Factory(stripeProvider);
  }

  public static StripeLibraryManagerImpl newInstance(Stripe stripe) {
    return new StripeLibraryManagerImpl(stripe);
  }
}
