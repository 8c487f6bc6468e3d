/*
 * Supplies an AnalyticsRequestFactory from PaymentLauncherModule, using a Context and a
 * publishable key taken from two providers. create and the constructor only store the module and
 * providers. Each get() call reads both providers and asks the module again, because the factory
 * keeps no result. A null from the module fails in checkNotNullFromProvides instead of being
 * returned.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.networking.AnalyticsRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLauncherModule_ProvideAnalyticsRequestFactoryFactory implements Factory<AnalyticsRequestFactory> {
  private final PaymentLauncherModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> publishableKeyProvider;

  public PaymentLauncherModule_ProvideAnalyticsRequestFactoryFactory(PaymentLauncherModule module,
      Provider<Context> contextProvider, Provider<String> publishableKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.publishableKeyProvider = publishableKeyProvider;
  }

  @Override
  public AnalyticsRequestFactory get() {
    // The context is fetched before the key, and both are fetched on each call.
    return provideAnalyticsRequestFactory(module, contextProvider.get(), publishableKeyProvider.get());
  }

  public static PaymentLauncherModule_ProvideAnalyticsRequestFactoryFactory create(
      PaymentLauncherModule module, Provider<Context> contextProvider,
      Provider<String> publishableKeyProvider) {
    return new PaymentLauncherModule_ProvideAnalyticsRequestFactoryFactory(module, contextProvider, publishableKeyProvider);
  }

  // Can be called without a factory instance when the caller already holds the context and key.
  public static AnalyticsRequestFactory provideAnalyticsRequestFactory(PaymentLauncherModule instance,
      Context context, String publishableKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRequestFactory(context, publishableKey));
  }
}
