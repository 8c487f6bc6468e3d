/*
 * Provides an AuthTokenStorage from the authTokenStorage method of a CoreNetworkModule instance
 * held by the factory, given an Android Context. get() resolves the Context from its provider, and
 * the static helper checks the result for null.
 */
package com.rendarex.data.di.module.network;

import android.content.Context;

import com.rendarex.data.network.core.data.database.preferences.auth.AuthTokenStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoreNetworkModule_AuthTokenStorageFactory implements Factory<AuthTokenStorage> {
  /**
   * Unlike the modules reached through INSTANCE, this module object is passed in and kept, so any
   * state it holds affects each result.
   */
  private final CoreNetworkModule module;

  private final Provider<Context> contextProvider;

  public CoreNetworkModule_AuthTokenStorageFactory(CoreNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthTokenStorage get() {
    return authTokenStorage(module, contextProvider.get());
  }

  public static CoreNetworkModule_AuthTokenStorageFactory create(CoreNetworkModule module,
      Provider<Context> contextProvider) {
    return new CoreNetworkModule_AuthTokenStorageFactory(module, contextProvider);
  }

  public static AuthTokenStorage authTokenStorage(CoreNetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.authTokenStorage(context));
  }
}
