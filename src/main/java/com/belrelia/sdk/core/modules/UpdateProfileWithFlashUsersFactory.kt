/*
 * Builds UpdateProfileWithFlashUsers as a Koin definition.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.flash.UpdateProfileWithFlashUsers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateProfileWithFlashUsersFactory :
    Function2<Scope, ParametersHolder, UpdateProfileWithFlashUsers> {
    override fun invoke(scope: Scope, params: ParametersHolder): UpdateProfileWithFlashUsers {
        // Both arguments come from scope.get() resolved by parameter type, so resolving this
        // definition fails if either type lacks a binding.
        return UpdateProfileWithFlashUsers(scope.get(), scope.get())
    }
}
