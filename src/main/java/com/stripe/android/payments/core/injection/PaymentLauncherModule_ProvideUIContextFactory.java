/*
 * Supplies the CoroutineContext returned by the module's provideUIContext. create and the
 * constructor only store the module. Each get() asks the module again, and a null result fails in
 * checkNotNullFromProvides instead of reaching the caller.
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
public final class PaymentLauncherModule_ProvideUIContextFactory implements Factory<CoroutineContext> {
  private final PaymentLauncherModule module;

  public PaymentLauncherModule_ProvideUIContextFactory(PaymentLauncherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideUIContext(module);
  }

  public static PaymentLauncherModule_ProvideUIContextFactory create(PaymentLauncherModule module) {
    return new PaymentLauncherModule_ProvideUIContextFactory(module);
  }

  public static CoroutineContext provideUIContext(PaymentLauncherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUIContext());
  }
}
