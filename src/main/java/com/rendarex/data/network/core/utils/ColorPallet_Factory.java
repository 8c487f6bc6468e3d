/*
 * Supplies ColorPallet objects built from an Android Context. Each get call reads the context
 * provider once and passes it to newInstance, so every call returns a new ColorPallet and this
 * factory stores nothing else.
 */
package com.rendarex.data.network.core.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColorPallet_Factory implements Factory<ColorPallet> {
  private final Provider<Context> contextProvider;

  public ColorPallet_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorPallet get() {
    // Any sharing of the Context is decided by the stored provider.
    return newInstance(contextProvider.get());
  }

  public static ColorPallet_Factory create(Provider<Context> contextProvider) {
    return new ColorPallet_Factory(contextProvider);
  }

  public static ColorPallet newInstance(Context context) {
    return new ColorPallet(context);
  }
}
