/*
 * Supplies SdkInitializationPrecondition instances built around an Android Context taken from the
 * stored provider. The factory returned by create holds that provider without calling it, and each
 * get call resolves a Context and hands it to the precondition's constructor.
 */
package com.rendarex.data.network.general.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkInitializationPrecondition_Factory implements Factory<SdkInitializationPrecondition> {
  private final Provider<Context> contextProvider;

  public SdkInitializationPrecondition_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkInitializationPrecondition get() {
    // A new precondition is built on every call, using whichever Context the provider yields at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static SdkInitializationPrecondition_Factory create(Provider<Context> contextProvider) {
    return new SdkInitializationPrecondition_Factory(contextProvider);
  }

  // Calls the constructor directly, with no provider lookup.
  public static SdkInitializationPrecondition newInstance(Context context) {
    return new SdkInitializationPrecondition(context);
  }
}
