/*
 * Supplies a ProductFeature by handing the ProductRepository from its provider to
 * ProductModule.INSTANCE.provideProductFeature and null-checking the result.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.network.sell.product.ProductFeature;
import com.rendarex.data.network.sell.product.domain.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductModule_ProvideProductFeatureFactory implements Factory<ProductFeature> {
  /**
   * The repository is fetched only inside get(), once per requested feature, so constructing the
   * factory builds no repository.
   */
  private final Provider<ProductRepository> productRepoProvider;

  public ProductModule_ProvideProductFeatureFactory(
      Provider<ProductRepository> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public ProductFeature get() {
    return provideProductFeature(productRepoProvider.get());
  }

  public static ProductModule_ProvideProductFeatureFactory create(
      Provider<ProductRepository> productRepoProvider) {
    return new ProductModule_ProvideProductFeatureFactory(productRepoProvider);
  }

  public static ProductFeature provideProductFeature(ProductRepository productRepo) {
    // The single ProductModule.INSTANCE object serves every call, and a null result raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.provideProductFeature(productRepo));
  }
}
