/*
 * Creates SendChangePhoneNumberEmail with a single repository taken from the scope. Resolution
 * fails at invocation if no binding of that type exists.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.SendChangePhoneNumberEmail
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendChangePhoneNumberEmailDefinition : (Scope, ParametersHolder) -> SendChangePhoneNumberEmail {
    override fun invoke(scope: Scope, params: ParametersHolder) = SendChangePhoneNumberEmail(
            repository = scope.get()
    )
}
