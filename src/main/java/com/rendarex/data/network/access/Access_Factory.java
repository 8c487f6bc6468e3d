/*
 * Produces Access objects by resolving an AccessDataSource, its only dependency, and passing it to
 * the Access constructor.
 */
package com.rendarex.data.network.access;

import com.rendarex.data.network.access.data.AccessDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Access_Factory implements Factory<Access> {
  private final Provider<AccessDataSource> accessDataSourceProvider;

  public Access_Factory(Provider<AccessDataSource> accessDataSourceProvider) {
    this.accessDataSourceProvider = accessDataSourceProvider;
  }

  @Override
  public Access get() {
    // The data source is requested by its abstract type, so the component binding decides which
    // implementation Access receives, for instance one built by AccessDataSourceImpl_Factory.
    return newInstance(accessDataSourceProvider.get());
  }

  public static Access_Factory create(Provider<AccessDataSource> accessDataSourceProvider) {
    return new Access_Factory(accessDataSourceProvider);
  }

  public static Access newInstance(AccessDataSource accessDataSource) {
    return new Access(accessDataSource);
  }
}
