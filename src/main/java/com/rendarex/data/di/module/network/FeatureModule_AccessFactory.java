/*
 * Provides an Access object built by FeatureModule.INSTANCE.access from an AccessDataSource. In
 * this package it is the only factory whose input is a data source rather than a client or a
 * Context. The data source is resolved from its provider on each get().
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.access.Access;
import com.rendarex.data.network.access.data.AccessDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureModule_AccessFactory implements Factory<Access> {
  private final Provider<AccessDataSource> accessDataSourceProvider;

  public FeatureModule_AccessFactory(Provider<AccessDataSource> accessDataSourceProvider) {
    this.accessDataSourceProvider = accessDataSourceProvider;
  }

  @Override
  public Access get() {
    return access(accessDataSourceProvider.get());
  }

  public static FeatureModule_AccessFactory create(
      Provider<AccessDataSource> accessDataSourceProvider) {
    return new FeatureModule_AccessFactory(accessDataSourceProvider);
  }

  public static Access access(AccessDataSource accessDataSource) {
    // A null from the module surfaces as NullPointerException instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.access(accessDataSource));
  }
}
