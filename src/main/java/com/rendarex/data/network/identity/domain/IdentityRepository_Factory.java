/*
 * Supplies IdentityRepository instances backed by an IdentityDataSource from the stored provider.
 * The provider is typed to the IdentityDataSource interface, so the repository sees only that
 * abstraction. Each get call resolves the source and constructs a new repository.
 */
package com.rendarex.data.network.identity.domain;

import com.rendarex.data.network.identity.data.IdentityDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityRepository_Factory implements Factory<IdentityRepository> {
  private final Provider<IdentityDataSource> identityDataSourceProvider;

  public IdentityRepository_Factory(Provider<IdentityDataSource> identityDataSourceProvider) {
    this.identityDataSourceProvider = identityDataSourceProvider;
  }

  @Override
  public IdentityRepository get() {
    // A new repository is made on every call. Whether its data source is shared depends on the
    // provider's scoping.
    return newInstance(identityDataSourceProvider.get());
  }

  public static IdentityRepository_Factory create(
      Provider<IdentityDataSource> identityDataSourceProvider) {
    return new IdentityRepository_Factory(identityDataSourceProvider);
  }

  // Lets callers supply the data source themselves, bypassing the provider.
  public static IdentityRepository newInstance(IdentityDataSource identityDataSource) {
    return new IdentityRepository(identityDataSource);
  }
}
