/*
 * Creates ViewModels by looking up their exact class in the map of providers that Dagger builds,
 * then calling that provider for a new instance.
 */
package com.alriza.core.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup matches the exact class only, so a subclass of a registered ViewModel finds
        // no entry.
        return viewModels[modelClass]?.get() as T
    }
}
