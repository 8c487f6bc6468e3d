/*
 * Builds a CheckChangePhoneNumberStatus for Koin by resolving its repository from the calling
 * scope, so that binding must already be registered there.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.CheckChangePhoneNumberStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckChangePhoneNumberStatusDefinition : (Scope, ParametersHolder) -> CheckChangePhoneNumberStatus {
    override fun invoke(scope: Scope, params: ParametersHolder) = CheckChangePhoneNumberStatus(
            repository = scope.get()
    )
}
