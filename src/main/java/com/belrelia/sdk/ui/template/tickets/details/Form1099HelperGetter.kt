/*
 * Defers fetching a Form1099Helper from Koin until invoked, passing along the stored qualifier and
 * parameters.
 */
package com.belrelia.sdk.ui.template.tickets.details

import com.belrelia.sdk.ui.data.Form1099Helper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class Form1099HelperGetter(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {
    /**
     * The lookup scope is the component's own scope when it is scoped, and the root scope
     * otherwise.
     */
    override fun invoke() =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get<Form1099Helper>(qualifier, parameters)
}
