/*
 * Creates DefaultPaymentManagerImpl for Dagger from three providers: remote config, the Android
 * context and the Stripe manager. get() resolves them in constructor order and delegates to
 * newInstance. There is no field injection step, so the manager is complete once its constructor
 * returns.
 */
package com.rendarex.data.manager.payment.defaultPayment;

import android.content.Context;

import com.rendarex.data.manager.payment.stripe.StripeManager;
import com.rendarex.data.shared.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultPaymentManagerImpl_Factory implements Factory<DefaultPaymentManagerImpl> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StripeManager> stripeManagerProvider;

  public DefaultPaymentManagerImpl_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Context> contextProvider, Provider<StripeManager> stripeManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.contextProvider = contextProvider;
    this.stripeManagerProvider = stripeManagerProvider;
  }

  @Override
  public DefaultPaymentManagerImpl get() {
    // All three providers are asked again on every call, so each manager receives whatever
    // instances those providers return at that moment.
    return newInstance(remoteConfigProvider.get(), contextProvider.get(), stripeManagerProvider.get());
  }

  public static DefaultPaymentManagerImpl_Factory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<Context> contextProvider,
      Provider<StripeManager> stripeManagerProvider) {
    return new DefaultPaymentManagerImpl_Factory(remoteConfigProvider, contextProvider, stripeManagerProvider);
  }

  // Lets code that already holds the three values build the manager directly without any
  // providers; the argument order mirrors create().
  public static DefaultPaymentManagerImpl newInstance(RemoteConfig remoteConfig, Context context,
      StripeManager stripeManager) {
    return new DefaultPaymentManagerImpl(remoteConfig, context, stripeManager);
  }
}
