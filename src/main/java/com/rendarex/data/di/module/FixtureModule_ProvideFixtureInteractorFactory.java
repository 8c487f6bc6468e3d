/*
 * Produces a FixtureInteractor from a FixtureRepository and a NetworkUtil. This factory holds no
 * module instance because it calls the static FixtureModule.provideFixtureInteractor, so its only
 * state is the two providers. Each get() resolves both dependencies and returns the result after a
 * non-null check.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.fixture.FixtureInteractor;
import com.rendarex.data.repository.fixture.FixtureRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FixtureModule_ProvideFixtureInteractorFactory implements Factory<FixtureInteractor> {
  /**
   * There is no module field because the module method is static, so the constructor takes only
   * providers.
   */
  private final Provider<FixtureRepository> repositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public FixtureModule_ProvideFixtureInteractorFactory(
      Provider<FixtureRepository> repositoryProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public FixtureInteractor get() {
    return provideFixtureInteractor(repositoryProvider.get(), networkUtilProvider.get());
  }

  public static FixtureModule_ProvideFixtureInteractorFactory create(
      Provider<FixtureRepository> repositoryProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new FixtureModule_ProvideFixtureInteractorFactory(repositoryProvider, networkUtilProvider);
  }

  public static FixtureInteractor provideFixtureInteractor(FixtureRepository repository,
      NetworkUtil networkUtil) {
    // checkNotNullFromProvides throws NullPointerException if the static module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(FixtureModule.provideFixtureInteractor(repository, networkUtil));
  }
}
