/*
 * Creates ViewModels by looking up the exact requested class in the Dagger-built map and calling
 * its Provider. Only classes bound with ViewModelKey, such as BaseScreenViewModel, have an entry.
 */
package com.garnora.canvas.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModels[modelClass]?.get() as T
}
