/*
 * Turns a PhotoRepository provider into PhotoInteractorImpl objects for Dagger. get() reads the
 * provider on every call and passes the result to newInstance, so no interactor is cached here.
 */
package com.rendarex.data.interactor.photo;

import com.rendarex.data.repository.photo.PhotoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhotoInteractorImpl_Factory implements Factory<PhotoInteractorImpl> {
  private final Provider<PhotoRepository> photoRepositoryProvider;

  public PhotoInteractorImpl_Factory(Provider<PhotoRepository> photoRepositoryProvider) {
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public PhotoInteractorImpl get() {
    return newInstance(photoRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the provider that get() will read later and
   * does not read it now.
   */
  public static PhotoInteractorImpl_Factory create(
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new PhotoInteractorImpl_Factory(photoRepositoryProvider);
  }

  public static PhotoInteractorImpl newInstance(PhotoRepository photoRepository) {
    return new PhotoInteractorImpl(photoRepository);
  }
}
