/*
 * Exposes LogOutManagerImpl as LogOutManager with one shared instance per singleton component, so
 * every caller works with the same manager.
 */
package com.rendarex.data.di.module

import com.rendarex.data.manager.logout.LogOutManager
import com.rendarex.data.manager.logout.LogOutManagerImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class LogOutModule {

    @Binds
    @Singleton
    abstract fun provideLogOutManager(
        logOutManagerImpl: LogOutManagerImpl
    ): LogOutManager
}
