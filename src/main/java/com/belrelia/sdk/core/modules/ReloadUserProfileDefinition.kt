/*
 * Creates ReloadUserProfile from three dependencies resolved from the scope:
 * getCurrentUserProfile, loadUserProfile and storeUserProfile. They are looked up anew each time
 * this definition is invoked.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReloadUserProfileDefinition : (Scope, ParametersHolder) -> ReloadUserProfile {
    override fun invoke(scope: Scope, params: ParametersHolder) = ReloadUserProfile(
            getCurrentUserProfile = scope.get(),
            loadUserProfile = scope.get(),
            storeUserProfile = scope.get()
    )
}
