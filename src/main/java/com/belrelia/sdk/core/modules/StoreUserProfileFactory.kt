/*
 * Creates StoreUserProfile as a Koin definition from two dependencies, each looked up in the scope
 * by the type its constructor parameter declares.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.StoreUserProfile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StoreUserProfileFactory : Function2<Scope, ParametersHolder, StoreUserProfile> {
    override fun invoke(scope: Scope, params: ParametersHolder): StoreUserProfile {
        return StoreUserProfile(scope.get(), scope.get())
    }
}
