/*
 * Dagger factory for FulfilmentPointFeature. It holds a provider of the repository and builds a
 * new feature each time get is called.
 */
package com.rendarex.data.network.sell.fulfilmentpoint;

import com.rendarex.data.network.sell.fulfilmentpoint.domain.FulfilmentPointRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FulfilmentPointFeature from its repository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FulfilmentPointFeature_Factory implements Factory<FulfilmentPointFeature> {
  // Asked for a repository once per get call.
  private final Provider<FulfilmentPointRepository> repositoryProvider;

  public FulfilmentPointFeature_Factory(Provider<FulfilmentPointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FulfilmentPointFeature get() {
    // Creates a new feature on every call, around whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  // Wraps the provider in a factory. Nothing is resolved until get is called.
  public static FulfilmentPointFeature_Factory create(Provider<FulfilmentPointRepository> repositoryProvider) {
    return new FulfilmentPointFeature_Factory(repositoryProvider);
  }

  // Builds the feature directly from a given repository, without using a provider.
  public static FulfilmentPointFeature newInstance(FulfilmentPointRepository repository) {
    return new FulfilmentPointFeature(repository);
  }
}
