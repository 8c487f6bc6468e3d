/*
 * Supplies a StripeRepository from PaymentLauncherModule, built from a Context and a publishable
 * key that are read from two providers. Nothing is computed until get(). Each call then reads both
 * providers and asks the module for a repository, because the factory stores none. A null from the
 * module fails in checkNotNullFromProvides.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.networking.StripeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLauncherModule_ProvideStripeApiRepositoryFactory implements Factory<StripeRepository> {
  private final PaymentLauncherModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> publishableKeyProvider;

  public PaymentLauncherModule_ProvideStripeApiRepositoryFactory(PaymentLauncherModule module,
      Provider<Context> contextProvider, Provider<String> publishableKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.publishableKeyProvider = publishableKeyProvider;
  }

  @Override
  public StripeRepository get() {
    // The context provider is read before the key provider on every call.
    return provideStripeApiRepository(module, contextProvider.get(), publishableKeyProvider.get());
  }

  public static PaymentLauncherModule_ProvideStripeApiRepositoryFactory create(
      PaymentLauncherModule module, Provider<Context> contextProvider,
      Provider<String> publishableKeyProvider) {
    return new PaymentLauncherModule_ProvideStripeApiRepositoryFactory(module, contextProvider, publishableKeyProvider);
  }

  // Lets a caller that already has both values skip the providers.
  public static StripeRepository provideStripeApiRepository(PaymentLauncherModule instance,
      Context context, String publishableKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideStripeApiRepository(context, publishableKey));
  }
}
