/*
 * Wires FinishAuthProcess from ten arguments resolved out of the Koin scope.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.FinishAuthProcess
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FinishAuthProcessFactory : Function2<Scope, ParametersHolder, FinishAuthProcess> {
    override fun invoke(scope: Scope, params: ParametersHolder): FinishAuthProcess {
        // Nine single lookups resolve by each parameter's type, and the ninth argument uses
        // getAll, gathering every binding of its element type into a list.
        return FinishAuthProcess(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.getAll(),
            scope.get(),
        )
    }
}
