/*
 * Maps EventInteractor to EventInteractorImpl with an abstract @Binds, so Dagger must know how to
 * build the implementation.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.interactor.event.EventInteractorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class EventModule {

    @Binds
    abstract fun provideEventInteractor(eventInteractorImpl: EventInteractorImpl): EventInteractor
}
