/*
 * Koin definition that creates GetAccountValidationStatus by resolving its single authRepository
 * dependency from the scope by type. Caller parameters are ignored.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.GetAccountValidationStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAccountValidationStatusDefinition : (Scope, ParametersHolder) -> GetAccountValidationStatus {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetAccountValidationStatus(
        authRepository = scope.get()
    )
}
