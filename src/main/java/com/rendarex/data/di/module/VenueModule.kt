/*
 * Binds VenueInteractorImpl to VenueInteractor; the binding is unscoped, so each injection point
 * receives a fresh instance.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.venue.VenueInteractor
import com.rendarex.data.interactor.venue.VenueInteractorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class VenueModule {

    @Binds
    abstract fun provideVenueInteractor(
        venueInteractorImpl: VenueInteractorImpl
    ): VenueInteractor
}
