/*
 * Exposes the Context held by an AppModule to Dagger: get() calls the module's
 * provideContext$data_ebRelease and passes the result through a null check, which throws a
 * NullPointerException if the module returns null.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideContext$data_ebReleaseFactory implements Factory<Context> {
  // Same module for the life of the factory; every get() asks it again.
  private final AppModule module;

  public AppModule_ProvideContext$data_ebReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$data_ebRelease(module);
  }

  public static AppModule_ProvideContext$data_ebReleaseFactory create(AppModule module) {
    return new AppModule_ProvideContext$data_ebReleaseFactory(module);
  }

  public static Context provideContext$data_ebRelease(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext$data_ebRelease());
  }
}
