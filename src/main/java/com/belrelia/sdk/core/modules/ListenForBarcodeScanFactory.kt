/*
 * Koin definition that builds ListenForBarcodeScan, resolving each of its four collaborators from
 * the calling scope by the type its constructor parameter expects.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.tickets.mobileid.ListenForBarcodeScan
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ListenForBarcodeScanFactory : Function2<Scope, ParametersHolder, ListenForBarcodeScan> {
    override fun invoke(scope: Scope, params: ParametersHolder): ListenForBarcodeScan = ListenForBarcodeScan(
            tickets = scope.get(),
            userProfile = scope.get(),
            patchTickets = scope.get(),
            patchOrderHistory = scope.get()
    )
}
