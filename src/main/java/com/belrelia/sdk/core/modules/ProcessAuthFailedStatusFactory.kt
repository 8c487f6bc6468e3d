/*
 * Creates a ProcessAuthFailedStatus with no arguments when invoked as a Koin definition; neither
 * the scope nor the passed parameters feed into it.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.response.ProcessAuthFailedStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProcessAuthFailedStatusFactory : Function2<Scope, ParametersHolder, ProcessAuthFailedStatus> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProcessAuthFailedStatus {
        return ProcessAuthFailedStatus()
    }
}
