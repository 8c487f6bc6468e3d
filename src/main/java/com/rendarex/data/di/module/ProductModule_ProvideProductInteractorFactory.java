/*
 * Supplies a ProductInteractor by passing a ProductFeature from its provider to
 * ProductModule.INSTANCE.provideProductInteractor, and a null result is rejected.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.product.ProductInteractor;
import com.rendarex.data.network.sell.product.ProductFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductModule_ProvideProductInteractorFactory implements Factory<ProductInteractor> {
  private final Provider<ProductFeature> productFeatureProvider;

  public ProductModule_ProvideProductInteractorFactory(
      Provider<ProductFeature> productFeatureProvider) {
    this.productFeatureProvider = productFeatureProvider;
  }

  @Override
  public ProductInteractor get() {
    // Each get() resolves a ProductFeature and calls the module again, so this factory caches
    // neither the feature nor the interactor.
    return provideProductInteractor(productFeatureProvider.get());
  }

  public static ProductModule_ProvideProductInteractorFactory create(
      Provider<ProductFeature> productFeatureProvider) {
    return new ProductModule_ProvideProductInteractorFactory(productFeatureProvider);
  }

  public static ProductInteractor provideProductInteractor(ProductFeature productFeature) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null
    // instead of an interactor.
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.provideProductInteractor(productFeature));
  }
}
