/*
 * Koin definition that builds IsTransferAllowedForUser, filling its getCurrentUserProfile argument
 * with whatever the calling scope resolves for that parameter's type.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.tickets.mobileid.IsTransferAllowedForUser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsTransferAllowedForUserFactory : Function2<Scope, ParametersHolder, IsTransferAllowedForUser> {
    override fun invoke(scope: Scope, params: ParametersHolder): IsTransferAllowedForUser =
            IsTransferAllowedForUser(getCurrentUserProfile = scope.get())
}
