/*
 * Maps the photo interactor and photo repository interfaces to their Impl classes, which Dagger
 * builds through their injectable constructors. Neither binding is scoped, so every injection gets
 * a fresh instance.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.photo.PhotoInteractor
import com.rendarex.data.interactor.photo.PhotoInteractorImpl
import com.rendarex.data.repository.photo.PhotoRepository
import com.rendarex.data.repository.photo.PhotoRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class PhotoModule {
    @Binds
    abstract fun providePhotoInteractor(
        photoInteractor: PhotoInteractorImpl
    ): PhotoInteractor

    @Binds
    abstract fun providePhotoRepository(
        photoRepository: PhotoRepositoryImpl
    ): PhotoRepository
}
