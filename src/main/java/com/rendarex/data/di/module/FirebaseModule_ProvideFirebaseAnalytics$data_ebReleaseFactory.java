/*
 * Produces FirebaseAnalytics by passing an Android Context from its provider to
 * FirebaseModule.provideFirebaseAnalytics$data_ebRelease. get() fetches the Context each time it
 * runs and makes the call through the static method, which throws NullPointerException if the
 * module returns null.
 */
package com.rendarex.data.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseModule_ProvideFirebaseAnalytics$data_ebReleaseFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  /**
   * Source of the Context handed to the module; it is queried on each get() and never at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideFirebaseAnalytics$data_ebReleaseFactory(FirebaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics$data_ebRelease(module, contextProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAnalytics$data_ebReleaseFactory create(
      FirebaseModule module, Provider<Context> contextProvider) {
    // create() only stores the module and the provider, so it does no Firebase work of its own.
    return new FirebaseModule_ProvideFirebaseAnalytics$data_ebReleaseFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics$data_ebRelease(FirebaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics$data_ebRelease(context));
  }
}
