/*
 * Provides LightshowInteractor objects to Dagger by taking a LightshowRepository from the held
 * provider and passing it to provideLightShowInteractor on the shared BasketModule.INSTANCE; the
 * result goes through a null check.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.lightshow.LightshowInteractor;
import com.rendarex.data.repository.lightshow.LightshowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketModule_ProvideLightShowInteractorFactory implements Factory<LightshowInteractor> {
  private final Provider<LightshowRepository> lightshowRepositoryProvider;

  public BasketModule_ProvideLightShowInteractorFactory(
      Provider<LightshowRepository> lightshowRepositoryProvider) {
    this.lightshowRepositoryProvider = lightshowRepositoryProvider;
  }

  @Override
  public LightshowInteractor get() {
    // Each call resolves the repository again, so any reuse of the repository is decided by that
    // provider.
    return provideLightShowInteractor(lightshowRepositoryProvider.get());
  }

  public static BasketModule_ProvideLightShowInteractorFactory create(
      Provider<LightshowRepository> lightshowRepositoryProvider) {
    return new BasketModule_ProvideLightShowInteractorFactory(lightshowRepositoryProvider);
  }

  public static LightshowInteractor provideLightShowInteractor(
      LightshowRepository lightshowRepository) {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.provideLightShowInteractor(lightshowRepository));
  }
}
