/*
 * Creates ViewModels for ViewModelProvider by looking them up in the Dagger map filled by
 * ViewModelModule.
 */
package com.rendarex.sdk.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class, and get() asks Dagger for an instance.
        return viewModels[modelClass]?.get() as T
    }

}
