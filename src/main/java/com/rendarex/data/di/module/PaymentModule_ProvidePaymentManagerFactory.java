/*
 * Supplies a DefaultPaymentManager built by the static PaymentModule.providePaymentManager from a
 * RemoteConfig, a Context and a StripeManager, each taken from its provider at get() time. No
 * module object is held, since the provider method is static.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager;
import com.rendarex.data.manager.payment.stripe.StripeManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentModule_ProvidePaymentManagerFactory implements Factory<DefaultPaymentManager> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StripeManager> stripeManagerProvider;

  public PaymentModule_ProvidePaymentManagerFactory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Context> contextProvider, Provider<StripeManager> stripeManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.contextProvider = contextProvider;
    this.stripeManagerProvider = stripeManagerProvider;
  }

  @Override
  public DefaultPaymentManager get() {
    // Providers are read in parameter order: remote config, then context, then the StripeManager.
    // An exception in an earlier one stops the later ones from running.
    return providePaymentManager(remoteConfigProvider.get(), contextProvider.get(), stripeManagerProvider.get());
  }

  public static PaymentModule_ProvidePaymentManagerFactory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Context> contextProvider,
      Provider<StripeManager> stripeManagerProvider) {
    return new PaymentModule_ProvidePaymentManagerFactory(remoteConfigProvider, contextProvider, stripeManagerProvider);
  }

  public static DefaultPaymentManager providePaymentManager(RemoteConfig remoteConfig,
      Context context, StripeManager stripeManager) {
    // The return type is the concrete DefaultPaymentManager, and a null from the module raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PaymentModule.providePaymentManager(remoteConfig, context, stripeManager));
  }
}
