/*
 * Builds a Koin-chosen ViewModelProvider.Factory for MobileIdTicketDetailsWidgetViewModel each
 * time it is called. The owner function runs first, and its store owner and saved-state registry
 * go into a ViewModelParameter that the given scope turns into a factory.
 */
package com.belrelia.sdk.ui.template.tickets.details

import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ActivityWidgetViewModelFactoryProvider(
    private val owner: () -> ViewModelOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {
    /**
     * Calls owner again on every invoke, so nothing is cached and each factory uses whatever owner
     * exists at that moment.
     */
    override fun invoke() =
        owner().let { viewModelOwner ->
            ViewModelParameter(
                MobileIdTicketDetailsWidgetViewModel::class,
                qualifier,
                null,
                parameters,
                viewModelOwner.storeOwner,
                viewModelOwner.stateRegistry
            ).let { scope.pickFactory(it) }
        }
}
