/*
 * Builds LoadUserProfile from four dependencies fetched from the Koin scope, each resolved by the
 * matching constructor parameter's type, so all four must be bound.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.LoadUserProfile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadUserProfileFactory : Function2<Scope, ParametersHolder, LoadUserProfile> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadUserProfile {
        return LoadUserProfile(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
