/*
 * Creates SaveUserProfile with storeUserProfile, profileParser and repository, each looked up from
 * the Koin scope by its declared parameter type.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.SaveUserProfile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveUserProfileDefinition : (Scope, ParametersHolder) -> SaveUserProfile {
    override fun invoke(scope: Scope, params: ParametersHolder) = SaveUserProfile(
            storeUserProfile = scope.get(),
            profileParser = scope.get(),
            repository = scope.get()
    )
}
