/*
 * Supplies a ProductRepository by taking a ProductDataSource from its provider and passing it to
 * the provide method of the ProductModule INSTANCE. Both get() and the static helper end in the
 * same null check.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.network.sell.product.data.ProductDataSource;
import com.rendarex.data.network.sell.product.domain.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final Provider<ProductDataSource> dataSourceProvider;

  public ProductModule_ProvideProductRepositoryFactory(
      Provider<ProductDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProductRepository get() {
    // The data source is requested from the provider on every call, so each get() builds its
    // repository from whatever that provider returns then.
    return provideProductRepository(dataSourceProvider.get());
  }

  public static ProductModule_ProvideProductRepositoryFactory create(
      Provider<ProductDataSource> dataSourceProvider) {
    return new ProductModule_ProvideProductRepositoryFactory(dataSourceProvider);
  }

  public static ProductRepository provideProductRepository(ProductDataSource dataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.provideProductRepository(dataSource));
  }
}
