/*
 * Creates SignOut, resolving cache and clearCookie with get. Trackers uses getAll, so every
 * registered binding of that type is passed in, and the list may be empty.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.SignOut
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignOutDefinition : (Scope, ParametersHolder) -> SignOut {
    override fun invoke(scope: Scope, params: ParametersHolder) = SignOut(
            cache = scope.get(),
            clearCookie = scope.get(),
            trackers = scope.getAll()
    )
}
