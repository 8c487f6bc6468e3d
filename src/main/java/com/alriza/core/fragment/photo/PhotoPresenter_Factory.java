/*
 * Builds PhotoPresenter objects from an Android Context, a user interactor, preferences and a
 * photo interactor, each fetched from its own provider. The four providers are stored at
 * construction and read only inside get(). get() passes their values to newInstance and from there
 * to the PhotoPresenter constructor. Nothing is cached here, so each get() yields a new presenter.
 */
package com.alriza.core.fragment.photo;

import android.content.Context;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.photo.PhotoInteractor;
import com.rendarex.data.interactor.user.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoPresenter_Factory implements Factory<PhotoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PhotoInteractor> photoInteractorProvider;

  public PhotoPresenter_Factory(Provider<Context> contextProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<PhotoInteractor> photoInteractorProvider) {
    this.contextProvider = contextProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.photoInteractorProvider = photoInteractorProvider;
  }

  @Override
  public PhotoPresenter get() {
    // All four providers are read on every call, in constructor order: context, user interactor,
    // preferences, then photo interactor.
    return newInstance(contextProvider.get(), userInteractorProvider.get(), preferencesProvider.get(), photoInteractorProvider.get());
  }

  // Static form of the constructor, taking the same providers in the same order.
  public static PhotoPresenter_Factory create(Provider<Context> contextProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<PhotoInteractor> photoInteractorProvider) {
    return new PhotoPresenter_Factory(contextProvider, userInteractorProvider, preferencesProvider, photoInteractorProvider);
  }

  // Direct construction path for callers that already hold the dependencies.
  public static PhotoPresenter newInstance(Context context, UserInteractor userInteractor,
      Preferences preferences, PhotoInteractor photoInteractor) {
    return new PhotoPresenter(context, userInteractor, preferences, photoInteractor);
  }
}
