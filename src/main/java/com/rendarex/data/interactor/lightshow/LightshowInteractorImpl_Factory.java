/*
 * Supplies LightshowInteractorImpl objects. get asks the one stored LightshowRepository provider
 * for a repository and hands it to newInstance, which runs the constructor.
 */
package com.rendarex.data.interactor.lightshow;

import com.rendarex.data.repository.lightshow.LightshowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LightshowInteractorImpl_Factory implements Factory<LightshowInteractorImpl> {
  // This provider is read on each get call. Whether successive interactors share one repository is
  // decided by this provider's scoping, not here.
  private final Provider<LightshowRepository> lightshowRepositoryProvider;

  public LightshowInteractorImpl_Factory(
      Provider<LightshowRepository> lightshowRepositoryProvider) {
    this.lightshowRepositoryProvider = lightshowRepositoryProvider;
  }

  @Override
  public LightshowInteractorImpl get() {
    return newInstance(lightshowRepositoryProvider.get());
  }

  public static LightshowInteractorImpl_Factory create(
      Provider<LightshowRepository> lightshowRepositoryProvider) {
    return new LightshowInteractorImpl_Factory(lightshowRepositoryProvider);
  }

  // Builds an interactor from a repository the caller already holds, without going through a
  // provider.
  public static LightshowInteractorImpl newInstance(LightshowRepository lightshowRepository) {
    return new LightshowInteractorImpl(lightshowRepository);
  }
}
