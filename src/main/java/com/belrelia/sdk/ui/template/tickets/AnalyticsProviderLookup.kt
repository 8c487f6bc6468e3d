/*
 * Resolves an AnalyticsProvider through Koin on each call, with an optional qualifier and
 * parameters that are supplied lazily.
 */
package com.belrelia.sdk.ui.template.tickets

import com.belrelia.sdk.analytics.AnalyticsProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * An analytics provider lookup.
 */
class AnalyticsProviderLookup(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any {
    /**
     * A component with its own scope is resolved there. Any other component falls back to the root
     * scope of its Koin instance.
     */
    override fun invoke() = (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
        .get<AnalyticsProvider>(qualifier = qualifier, parameters = parameters)
}
