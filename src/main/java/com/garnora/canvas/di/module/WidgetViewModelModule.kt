/*
 * Feeds the ViewModel map that ViewModelFactory reads and exposes that factory as
 * ViewModelProvider.Factory.
 */
package com.garnora.canvas.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garnora.canvas.presentation.mainScreens.base.BaseScreenViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WidgetViewModelModule {
    @Binds
    @Suppress("unused")
    internal abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds BaseScreenViewModel to the map under its own class, so the factory can create it when
     * asked for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseScreenViewModel::class)
    internal abstract fun screenViewModel(viewModelBase: BaseScreenViewModel): ViewModel
}
