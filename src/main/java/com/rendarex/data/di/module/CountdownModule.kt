/*
 * Dagger resolves CountdownInteractor requests with CountdownInteractorImpl through an abstract
 * @Binds method, so the implementation must itself be injectable.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.countdown.CountdownInteractor
import com.rendarex.data.interactor.countdown.CountdownInteractorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class CountdownModule {

    @Binds
    abstract fun provideCountdownInteractor(countdownInteractor: CountdownInteractorImpl): CountdownInteractor

}
