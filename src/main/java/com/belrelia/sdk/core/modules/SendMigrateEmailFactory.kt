/*
 * Builds SendMigrateEmail as a Koin definition, passing it one dependency resolved from the scope
 * by the constructor parameter's type.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.SendMigrateEmail
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendMigrateEmailFactory : Function2<Scope, ParametersHolder, SendMigrateEmail> {
    override fun invoke(scope: Scope, params: ParametersHolder): SendMigrateEmail {
        return SendMigrateEmail(scope.get())
    }
}
