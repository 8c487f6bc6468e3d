/*
 * Supplies WidgetInteractor unscoped, so each injection gets a new WidgetInteractorImpl built on
 * the component's Content.
 */
package com.garnora.canvas.di.module

import com.rendarex.data.network.content.Content
import com.garnora.canvas.domain.WidgetInteractor
import com.garnora.canvas.domain.WidgetInteractorImpl

import dagger.Module
import dagger.Provides

@Module
class WidgetModule {
    @Provides
    fun provideWidgetInteractor(content: Content): WidgetInteractor {
        return WidgetInteractorImpl(content)
    }
}
