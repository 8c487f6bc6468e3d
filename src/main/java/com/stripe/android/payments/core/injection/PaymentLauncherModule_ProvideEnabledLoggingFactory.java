/*
 * Supplies the module's logging flag as a Boolean. Each get() asks the module again and boxes its
 * primitive result. No null check is needed, because a primitive boolean cannot be null.
 */
package com.stripe.android.payments.core.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentLauncherModule_ProvideEnabledLoggingFactory implements Factory<Boolean> {
  private final PaymentLauncherModule module;

  public PaymentLauncherModule_ProvideEnabledLoggingFactory(PaymentLauncherModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideEnabledLogging(module);
  }

  public static PaymentLauncherModule_ProvideEnabledLoggingFactory create(
      PaymentLauncherModule module) {
    return new PaymentLauncherModule_ProvideEnabledLoggingFactory(module);
  }

  public static boolean provideEnabledLogging(PaymentLauncherModule instance) {
    return instance.provideEnabledLogging();
  }
}
