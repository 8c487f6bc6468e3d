/*
 * Produces a FixtureRepository from a RendaRexApiServiceV3 through the static
 * FixtureModule.provideFixtureRepository, so no module instance is held. Each get() asks the API
 * service provider again and returns the result after a non-null check.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.repository.fixture.FixtureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FixtureModule_ProvideFixtureRepositoryFactory implements Factory<FixtureRepository> {
  private final Provider<RendaRexApiServiceV3> apiServiceV3Provider;

  public FixtureModule_ProvideFixtureRepositoryFactory(
      Provider<RendaRexApiServiceV3> apiServiceV3Provider) {
    this.apiServiceV3Provider = apiServiceV3Provider;
  }

  @Override
  public FixtureRepository get() {
    return provideFixtureRepository(apiServiceV3Provider.get());
  }

  public static FixtureModule_ProvideFixtureRepositoryFactory create(
      Provider<RendaRexApiServiceV3> apiServiceV3Provider) {
    return new FixtureModule_ProvideFixtureRepositoryFactory(apiServiceV3Provider);
  }

  public static FixtureRepository provideFixtureRepository(RendaRexApiServiceV3 apiServiceV3) {
    // A null from the module method becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(FixtureModule.provideFixtureRepository(apiServiceV3));
  }
}
