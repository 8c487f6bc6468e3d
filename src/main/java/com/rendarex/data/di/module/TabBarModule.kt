/*
 * Binds TabBarInteractorImpl to TabBarInteractor; the binding is unscoped, so each injection point
 * receives a newly constructed instance.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.tabbar.TabBarInteractor
import com.rendarex.data.interactor.tabbar.TabBarInteractorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class TabBarModule {
    @Binds
    abstract fun provideTabBar(tabBarInteractorImpl: TabBarInteractorImpl): TabBarInteractor
}
