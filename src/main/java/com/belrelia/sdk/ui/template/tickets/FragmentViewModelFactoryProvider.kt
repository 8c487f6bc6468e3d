/*
 * Builds a Koin view-model factory for YourTicketsWidgetViewModel from a ViewModelOwner producer.
 * The producer runs on every call, so the current owner supplies the store owner and state
 * registry.
 */
package com.belrelia.sdk.ui.template.tickets

import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Provides a [ViewModelProvider.Factory] from a [ViewModelOwner] producer.
 */
class FragmentViewModelFactoryProvider(private val owner: () -> Any, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?, private val scope: Scope) : () -> ViewModelProvider.Factory {
    /**
     * The cast throws if the producer returns anything other than a ViewModelOwner.
     */
    override fun invoke() = (owner() as ViewModelOwner).run {
        // Inside run, the this@ labels pin qualifier and parameters to this provider's fields
        // rather than to any member of the receiver with the same name.
        scope.pickFactory(
            ViewModelParameter(
                YourTicketsWidgetViewModel::class,
                this@FragmentViewModelFactoryProvider.qualifier,
                null,
                this@FragmentViewModelFactoryProvider.parameters,
                storeOwner,
                stateRegistry
            )
        )
    }
}
