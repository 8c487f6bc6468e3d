/*
 * Supplies ScreenInteractor unscoped, so each injection gets a new ScreenInteractorImpl wrapping
 * the component's Content.
 */
package com.garnora.canvas.di.module

import com.rendarex.data.network.content.Content
import com.garnora.canvas.domain.ScreenInteractor
import com.garnora.canvas.domain.ScreenInteractorImpl

import dagger.Module
import dagger.Provides

@Module
class ScreenModule(
) {
    @Provides
    fun provideScreenInteractor(content: Content): ScreenInteractor {
        return ScreenInteractorImpl(content)
    }
}
