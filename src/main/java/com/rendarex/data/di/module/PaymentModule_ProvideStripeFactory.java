/*
 * Supplies the Stripe SDK client by handing a Context from the injected provider to the static
 * PaymentModule.provideStripe, with a null check on what comes back.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentModule_ProvideStripeFactory implements Factory<Stripe> {
  private final Provider<Context> contextProvider;

  public PaymentModule_ProvideStripeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Stripe get() {
    // Every get() calls into the module again, and this factory keeps no Stripe instance of its
    // own.
    return provideStripe(contextProvider.get());
  }

  public static PaymentModule_ProvideStripeFactory create(Provider<Context> contextProvider) {
    return new PaymentModule_ProvideStripeFactory(contextProvider);
  }

  public static Stripe provideStripe(Context context) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.provideStripe(context));
  }
}
