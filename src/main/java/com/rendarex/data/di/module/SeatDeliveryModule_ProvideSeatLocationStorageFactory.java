/*
 * Produces a SeatLocationLocalStorage by taking an Android Context from its provider and passing
 * it to the provideSeatLocationStorage method of a held SeatDeliveryModule instance. get() fetches
 * the Context and delegates to the static helper, which checks the result for null.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import com.rendarex.data.database.seatLocation.SeatLocationLocalStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SeatDeliveryModule_ProvideSeatLocationStorageFactory implements Factory<SeatLocationLocalStorage> {
  private final SeatDeliveryModule module;

  private final Provider<Context> contextProvider;

  public SeatDeliveryModule_ProvideSeatLocationStorageFactory(SeatDeliveryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SeatLocationLocalStorage get() {
    // The Context is fetched anew on each call. What it is, for example application or activity
    // scope, depends on the binding behind contextProvider.
    return provideSeatLocationStorage(module, contextProvider.get());
  }

  public static SeatDeliveryModule_ProvideSeatLocationStorageFactory create(
      SeatDeliveryModule module, Provider<Context> contextProvider) {
    return new SeatDeliveryModule_ProvideSeatLocationStorageFactory(module, contextProvider);
  }

  public static SeatLocationLocalStorage provideSeatLocationStorage(SeatDeliveryModule instance,
      Context context) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideSeatLocationStorage(context));
  }
}
