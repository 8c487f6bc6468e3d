/*
 * Looks up an AnalyticsProvider through Koin only when invoked, using the stored qualifier and
 * parameters, and returns it typed as Any.
 */
package com.belrelia.sdk.ui.template.tickets.details

import com.belrelia.sdk.analytics.AnalyticsProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AnalyticsProviderGetter(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {
    /**
     * A KoinScopeComponent resolves from its own scope, and any other component falls back to the
     * Koin root scope.
     */
    override fun invoke() =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get<AnalyticsProvider>(qualifier, parameters)
}
