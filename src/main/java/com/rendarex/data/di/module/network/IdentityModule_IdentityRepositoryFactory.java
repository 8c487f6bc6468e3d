/*
 * Builds IdentityRepository by passing an IdentityDataSourceImpl to
 * IdentityModule.identityRepository. The parameter is the concrete implementation class, not an
 * interface, so the component must be able to supply that class itself. The repository made here
 * is the type Identity takes.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.identity.data.IdentityDataSourceImpl;
import com.rendarex.data.network.identity.domain.IdentityRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the IdentityRepository over IdentityDataSourceImpl from IdentityModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityModule_IdentityRepositoryFactory implements Factory<IdentityRepository> {
  private final Provider<IdentityDataSourceImpl> dataSourceProvider;

  public IdentityModule_IdentityRepositoryFactory(Provider<IdentityDataSourceImpl> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IdentityRepository get() {
    // One provider call per get(); a null repository from the module throws NullPointerException.
    return identityRepository(dataSourceProvider.get());
  }

  public static IdentityModule_IdentityRepositoryFactory create(Provider<IdentityDataSourceImpl> dataSourceProvider) {
    return new IdentityModule_IdentityRepositoryFactory(dataSourceProvider);
  }

  public static IdentityRepository identityRepository(IdentityDataSourceImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(IdentityModule.INSTANCE.identityRepository(dataSource));
  }
}
