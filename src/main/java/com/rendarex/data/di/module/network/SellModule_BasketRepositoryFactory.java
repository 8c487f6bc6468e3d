/*
 * Builds BasketRepository by passing a BasketDataSourceImpl to SellModule.basketRepository. Like
 * the identity repository factory, it asks for the concrete data source class rather than an
 * interface, so the component must be able to supply that class.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.sell.basket.data.BasketDataSourceImpl;
import com.rendarex.data.network.sell.basket.domain.BasketRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BasketRepository over BasketDataSourceImpl from SellModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SellModule_BasketRepositoryFactory implements Factory<BasketRepository> {
  private final Provider<BasketDataSourceImpl> dataSourceProvider;

  public SellModule_BasketRepositoryFactory(Provider<BasketDataSourceImpl> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BasketRepository get() {
    // Fetches the data source first, then calls the module. A null repository throws
    // NullPointerException.
    return basketRepository(dataSourceProvider.get());
  }

  public static SellModule_BasketRepositoryFactory create(Provider<BasketDataSourceImpl> dataSourceProvider) {
    return new SellModule_BasketRepositoryFactory(dataSourceProvider);
  }

  // Builds the repository from a data source already in hand, with the same null check.
  public static BasketRepository basketRepository(BasketDataSourceImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(SellModule.INSTANCE.basketRepository(dataSource));
  }
}
