/*
 * Supplies PhotoWallPresenter from the photo interactor and preferences. It has no scope, so each
 * request builds a fresh presenter.
 */
package com.alriza.core.di.module

import com.alriza.core.fragment.photowall.PhotoWallPresenter
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.photo.PhotoInteractor
import dagger.Module
import dagger.Provides

@Module
object PhotoModule {
    @Provides
    fun providePhotoWallPresenter(photoInteractor: PhotoInteractor, preferences: Preferences) =
        PhotoWallPresenter(photoInteractor, preferences)
}
