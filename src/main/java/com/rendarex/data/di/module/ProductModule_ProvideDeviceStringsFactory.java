/*
 * Supplies DeviceStrings for Dagger. get() takes a Context from its provider on every call and
 * passes it to ProductModule.INSTANCE.provideDeviceStrings. The static provideDeviceStrings method
 * exposes the same step for callers that hold no factory instance.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import com.rendarex.data.util.strings.DeviceStrings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory yields DeviceStrings, built from a Context by ProductModule.INSTANCE.
 */
@DaggerGenerated
public final class ProductModule_ProvideDeviceStringsFactory implements Factory<DeviceStrings> {
  private final Provider<Context> contextProvider;

  public ProductModule_ProvideDeviceStringsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceStrings get() {
    return provideDeviceStrings(contextProvider.get());
  }

  public static ProductModule_ProvideDeviceStringsFactory create(
      Provider<Context> contextProvider) {
    return new ProductModule_ProvideDeviceStringsFactory(contextProvider);
  }

  public static DeviceStrings provideDeviceStrings(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null result is never handed
    // back.
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.provideDeviceStrings(context));
  }
}
