/*
 * Builds a Koin view-model factory for YourTicketsWidgetViewModel. Each call runs the owner
 * producer again and hands that owner's store owner and state registry to the scope's factory
 * selection.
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
 * Factory provider for an activity.
 */
class ActivityViewModelFactoryProvider(private val owner: () -> Any, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?, private val scope: Scope) : () -> ViewModelProvider.Factory {
    /**
     * The producer must return a ViewModelOwner, or the cast throws. Inside run, storeOwner and
     * stateRegistry are read from that owner.
     */
    override fun invoke() = (owner() as ViewModelOwner).run {
        scope.pickFactory(
            ViewModelParameter(
                YourTicketsWidgetViewModel::class,
                qualifier,
                null,
                parameters,
                storeOwner,
                stateRegistry
            )
        )
    }
}
