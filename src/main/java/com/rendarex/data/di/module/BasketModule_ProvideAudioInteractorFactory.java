/*
 * Supplies AudioInteractor objects to Dagger by resolving an AudioRepository from the held
 * provider and passing it to provideAudioInteractor on the shared BasketModule.INSTANCE.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.player.AudioInteractor;
import com.rendarex.data.repository.player.AudioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketModule_ProvideAudioInteractorFactory implements Factory<AudioInteractor> {
  private final Provider<AudioRepository> audioRepositoryProvider;

  public BasketModule_ProvideAudioInteractorFactory(
      Provider<AudioRepository> audioRepositoryProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  @Override
  public AudioInteractor get() {
    // The repository is fetched at each call, so each get() hands the module whatever the provider
    // returns at that moment.
    return provideAudioInteractor(audioRepositoryProvider.get());
  }

  public static BasketModule_ProvideAudioInteractorFactory create(
      Provider<AudioRepository> audioRepositoryProvider) {
    return new BasketModule_ProvideAudioInteractorFactory(audioRepositoryProvider);
  }

  public static AudioInteractor provideAudioInteractor(AudioRepository audioRepository) {
    // A null result from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.provideAudioInteractor(audioRepository));
  }
}
