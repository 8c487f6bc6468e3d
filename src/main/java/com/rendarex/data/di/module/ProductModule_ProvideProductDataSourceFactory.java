/*
 * Supplies a ProductDataSource by passing the ApolloClient from its provider to
 * provideProductDataSource on ProductModule.INSTANCE, with a null check on the result.
 */
package com.rendarex.data.di.module;

import com.apollographql.apollo3.ApolloClient;
import com.rendarex.data.network.sell.product.data.ProductDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductModule_ProvideProductDataSourceFactory implements Factory<ProductDataSource> {
  /**
   * No module field is needed because the call goes through the shared ProductModule.INSTANCE
   * object, so create() takes only the ApolloClient provider.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public ProductModule_ProvideProductDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ProductDataSource get() {
    return provideProductDataSource(apolloClientProvider.get());
  }

  public static ProductModule_ProvideProductDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new ProductModule_ProvideProductDataSourceFactory(apolloClientProvider);
  }

  public static ProductDataSource provideProductDataSource(ApolloClient apolloClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.provideProductDataSource(apolloClient));
  }
}
