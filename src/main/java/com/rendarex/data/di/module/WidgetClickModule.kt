/*
 * Binds WidgetClickInteractorImpl as the WidgetClickInteractor that Dagger hands out, so
 * dependents get the implementation through the interface.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.click.WidgetClickInteractor
import com.rendarex.data.interactor.click.WidgetClickInteractorImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class WidgetClickModule {

    @Binds
    abstract fun provideWidgetClickInteractor(widgetClickInteractor: WidgetClickInteractorImpl): WidgetClickInteractor
}
