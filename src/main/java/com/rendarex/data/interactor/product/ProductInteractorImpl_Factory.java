/*
 * Produces ProductInteractorImpl objects for Dagger from one ProductFeature provider. The provider
 * is stored at construction and read only inside get(), which forwards its value to newInstance.
 * Nothing is cached, so each get() builds a separate interactor.
 */
package com.rendarex.data.interactor.product;

import com.rendarex.data.network.sell.product.ProductFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductInteractorImpl_Factory implements Factory<ProductInteractorImpl> {
  private final Provider<ProductFeature> productFeatureProvider;

  /**
   * Does not call the provider; its value is requested afresh on each get().
   */
  public ProductInteractorImpl_Factory(Provider<ProductFeature> productFeatureProvider) {
    this.productFeatureProvider = productFeatureProvider;
  }

  @Override
  public ProductInteractorImpl get() {
    return newInstance(productFeatureProvider.get());
  }

  public static ProductInteractorImpl_Factory create(
      Provider<ProductFeature> productFeatureProvider) {
    return new ProductInteractorImpl_Factory(productFeatureProvider);
  }

  public static ProductInteractorImpl newInstance(ProductFeature productFeature) {
    return new ProductInteractorImpl(productFeature);
  }
}
