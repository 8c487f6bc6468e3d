/*
 * Supplies the CoroutineContext returned by the module's provideIOContext. create and the
 * constructor only store the module. Each get() calls the module again, and a null result fails in
 * checkNotNullFromProvides.
 */
package com.stripe.android.payments.core.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLauncherModule_ProvideIOContextFactory implements Factory<CoroutineContext> {
  private final PaymentLauncherModule module;

  public PaymentLauncherModule_ProvideIOContextFactory(PaymentLauncherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideIOContext(module);
  }

  public static PaymentLauncherModule_ProvideIOContextFactory create(PaymentLauncherModule module) {
    return new PaymentLauncherModule_ProvideIOContextFactory(module);
  }

  public static CoroutineContext provideIOContext(PaymentLauncherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIOContext());
  }
}
