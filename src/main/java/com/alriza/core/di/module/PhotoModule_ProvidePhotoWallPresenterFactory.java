/*
 * Supplies PhotoWallPresenter instances to the injection graph by taking a PhotoInteractor and
 * Preferences from their providers and handing them to PhotoModule's providePhotoWallPresenter.
 * The providers are stored at construction and are read only when get() runs, so each request
 * resolves its dependencies at that moment.
 */
package com.alriza.core.di.module;

import com.alriza.core.fragment.photowall.PhotoWallPresenter;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.photo.PhotoInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoModule_ProvidePhotoWallPresenterFactory implements Factory<PhotoWallPresenter> {
  private final Provider<PhotoInteractor> photoInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public PhotoModule_ProvidePhotoWallPresenterFactory(
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.photoInteractorProvider = photoInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PhotoWallPresenter get() {
    // Every call reads both providers again; whether a new presenter results depends on what
    // PhotoModule.INSTANCE returns.
    return providePhotoWallPresenter(photoInteractorProvider.get(), preferencesProvider.get());
  }

  public static PhotoModule_ProvidePhotoWallPresenterFactory create(
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new PhotoModule_ProvidePhotoWallPresenterFactory(photoInteractorProvider, preferencesProvider);
  }

  public static PhotoWallPresenter providePhotoWallPresenter(PhotoInteractor photoInteractor,
      Preferences preferences) {
    // A null return from the module method is rejected here with an exception instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(PhotoModule.INSTANCE.providePhotoWallPresenter(photoInteractor, preferences));
  }
}
