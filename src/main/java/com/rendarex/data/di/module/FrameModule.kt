/*
 * Binds RemoteConfigInteractor to RemoteConfigInteractorImpl, so code asking for the interface
 * receives an implementation instance that Dagger must be able to build.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractor
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class FrameModule {

    @Binds
    abstract fun provideRemoteConfigInteractor(remoteConfigInteractorImpl: RemoteConfigInteractorImpl): RemoteConfigInteractor

}
