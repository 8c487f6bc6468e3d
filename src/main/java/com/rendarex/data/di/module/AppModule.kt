/*
 * Dagger module that supplies the Context passed to its constructor to any component that needs
 * one.
 */
package com.rendarex.data.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

@Module
class AppModule(private val context: Context) {
    @Provides
    internal fun provideContext(): Context {
        return context
    }
}
