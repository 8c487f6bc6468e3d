/*
 * Dagger factory that produces a FulfilmentPointRepository by taking a
 * FulfilmentPointDataSourceImpl from its provider and handing it to SellModule's provider method.
 * get() resolves the dependency and delegates to the static fulfilmentPointRepository, which
 * null-checks the module's result. create() wraps a provider for use in generated component code.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.sell.fulfilmentpoint.data.FulfilmentPointDataSourceImpl;
import com.rendarex.data.network.sell.fulfilmentpoint.domain.FulfilmentPointRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SellModule_FulfilmentPointRepositoryFactory implements Factory<FulfilmentPointRepository> {
  private final Provider<FulfilmentPointDataSourceImpl> dataSourceProvider;

  public SellModule_FulfilmentPointRepositoryFactory(
      Provider<FulfilmentPointDataSourceImpl> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FulfilmentPointRepository get() {
    return fulfilmentPointRepository(dataSourceProvider.get());
  }

  public static SellModule_FulfilmentPointRepositoryFactory create(
      Provider<FulfilmentPointDataSourceImpl> dataSourceProvider) {
    return new SellModule_FulfilmentPointRepositoryFactory(dataSourceProvider);
  }

  public static FulfilmentPointRepository fulfilmentPointRepository(
      FulfilmentPointDataSourceImpl dataSource) {
    // A null from SellModule fails here with a NullPointerException instead of reaching the object
    // that injects the repository.
    return Preconditions.checkNotNullFromProvides(SellModule.INSTANCE.fulfilmentPointRepository(dataSource));
  }
}
