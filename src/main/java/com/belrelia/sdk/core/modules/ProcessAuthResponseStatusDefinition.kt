/*
 * Assembles ProcessAuthResponseStatus from five scope lookups: a token parser, the client config
 * manager and the success, migration-required and failed status processors.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.ProcessAuthResponseStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProcessAuthResponseStatusDefinition : (Scope, ParametersHolder) -> ProcessAuthResponseStatus {
    /**
     * Both the success and migration-required processors have definitions in this package, so
     * resolving this object also goes through them.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProcessAuthResponseStatus(
        parseAccessToken = scope.get(),
        clientConfigManager = scope.get(),
        processAuthSuccessStatus = scope.get(),
        processAuthMigrationRequiredStatus = scope.get(),
        processAuthFailedStatus = scope.get()
    )
}
