/*
 * Maps the location-group interactor, location interactor and location repository interfaces to
 * their Impl classes. Dagger builds each Impl through its own injectable constructor and, because
 * of @Singleton, reuses one instance of each across the component.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.location.LocationInteractor
import com.rendarex.data.interactor.location.LocationInteractorImpl
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractor
import com.rendarex.data.interactor.locationGroup.LocationGroupInteractorImpl
import com.rendarex.data.repository.location.LocationRepository
import com.rendarex.data.repository.location.LocationRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class LocationModule {

    @Binds
    @Singleton
    abstract fun provideLocationGroupInteractor(
        locationGroupInteractorImpl: LocationGroupInteractorImpl
    ): LocationGroupInteractor

    @Binds
    @Singleton
    abstract fun provideLocationInteractor(
        locationInteractorImpl: LocationInteractorImpl
    ): LocationInteractor

    @Binds
    @Singleton
    abstract fun provideLocationRepository(
        locationRepository: LocationRepositoryImpl
    ): LocationRepository
}
