/*
 * Supplies AudioInteractorImpl objects to Dagger from a single AudioRepository provider. Each
 * get() fetches a repository and passes it to newInstance, which calls the constructor, so every
 * call returns a new interactor.
 */
package com.rendarex.data.interactor.player;

import com.rendarex.data.repository.player.AudioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AudioInteractorImpl_Factory implements Factory<AudioInteractorImpl> {
  private final Provider<AudioRepository> audioRepositoryProvider;

  public AudioInteractorImpl_Factory(Provider<AudioRepository> audioRepositoryProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  @Override
  public AudioInteractorImpl get() {
    return newInstance(audioRepositoryProvider.get());
  }

  public static AudioInteractorImpl_Factory create(
      Provider<AudioRepository> audioRepositoryProvider) {
    return new AudioInteractorImpl_Factory(audioRepositoryProvider);
  }

  /**
   * Builds the interactor from a repository the caller already has, bypassing the stored provider
   * entirely.
   */
  public static AudioInteractorImpl newInstance(AudioRepository audioRepository) {
    return new AudioInteractorImpl(audioRepository);
  }
}
