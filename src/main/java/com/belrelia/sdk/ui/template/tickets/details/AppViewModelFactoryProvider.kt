/*
 * Builds a Koin-chosen ViewModelProvider.Factory for AppViewModel on each call. The owner function
 * is invoked first, and its store owner and saved-state registry are packed with the qualifier and
 * parameters into a ViewModelParameter that the scope resolves.
 */
package com.belrelia.sdk.ui.template.tickets.details

import androidx.lifecycle.ViewModelProvider
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AppViewModelFactoryProvider(
    private val owner: () -> ViewModelOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {
    /**
     * Resolving owner inside invoke, rather than in the constructor, means the owner is only
     * touched when a factory is actually requested.
     */
    override fun invoke() =
        owner().let { viewModelOwner ->
            ViewModelParameter(
                AppViewModel::class,
                qualifier,
                null,
                parameters,
                viewModelOwner.storeOwner,
                viewModelOwner.stateRegistry
            ).let { scope.pickFactory(it) }
        }
}
