/*
 * Supplies a ColorPallet made by CoreNetworkModule.colorPallet$data_ebRelease from a Context. The
 * module instance and the Context provider are stored at construction, and the Context is read
 * only when get() runs. A null result causes a NullPointerException.
 */
package com.rendarex.data.di.module.network;

import android.content.Context;

import com.rendarex.data.network.core.utils.ColorPallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoreNetworkModule_ColorPallet$data_ebReleaseFactory implements Factory<ColorPallet> {
  private final CoreNetworkModule module;

  private final Provider<Context> contextProvider;

  public CoreNetworkModule_ColorPallet$data_ebReleaseFactory(CoreNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorPallet get() {
    // Every call reads the Context provider and calls the module again. This factory keeps no
    // ColorPallet between calls.
    return colorPallet$data_ebRelease(module, contextProvider.get());
  }

  public static CoreNetworkModule_ColorPallet$data_ebReleaseFactory create(
      CoreNetworkModule module, Provider<Context> contextProvider) {
    return new CoreNetworkModule_ColorPallet$data_ebReleaseFactory(module, contextProvider);
  }

  public static ColorPallet colorPallet$data_ebRelease(CoreNetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.colorPallet$data_ebRelease(context));
  }
}
