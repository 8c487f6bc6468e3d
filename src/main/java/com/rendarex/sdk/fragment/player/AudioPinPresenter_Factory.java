/*
 * Builds AudioPinPresenter objects from an audio interactor provider and a Content provider.
 * create stores the providers. get takes one value from each and passes them to newInstance, which
 * calls the constructor, so every get returns a new presenter.
 */
package com.rendarex.sdk.fragment.player;

import com.rendarex.data.interactor.player.AudioInteractor;
import com.rendarex.data.network.content.Content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioPinPresenter_Factory implements Factory<AudioPinPresenter> {
  private final Provider<AudioInteractor> audioInteractorProvider;

  private final Provider<Content> contentProvider;

  public AudioPinPresenter_Factory(Provider<AudioInteractor> audioInteractorProvider,
      Provider<Content> contentProvider) {
    this.audioInteractorProvider = audioInteractorProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public AudioPinPresenter get() {
    // The Content value is read from its provider at the moment the presenter is built, so each
    // presenter receives whatever Content that provider returns at that time.
    return newInstance(audioInteractorProvider.get(), contentProvider.get());
  }

  public static AudioPinPresenter_Factory create(Provider<AudioInteractor> audioInteractorProvider,
      Provider<Content> contentProvider) {
    return new AudioPinPresenter_Factory(audioInteractorProvider, contentProvider);
  }

  public static AudioPinPresenter newInstance(AudioInteractor audioInteractor,
      Content content) {
    return new AudioPinPresenter(audioInteractor, content);
  }
}
