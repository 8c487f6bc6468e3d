/*
 * Assembles a CustomizeViewModel from five collaborators taken from the requesting scope: profile
 * lookup, profile image creation, UI preferences, branding and current region. Caller parameters
 * are ignored.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.account.customize.CustomizeViewModel
import com.belrelia.sdk.ui.data.repositories.UiPreferencesRepository
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.profile.CreateUserProfileImage
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomizeViewModelDefinition : (Scope, ParametersHolder) -> CustomizeViewModel {
    /**
     * Each scope.get call must find a definition or creation fails. The BrandingManager type is
     * written with its full package path because it is not imported.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CustomizeViewModel =
        CustomizeViewModel(
            getCurrentUserProfile = scope.get<GetCurrentUserProfile>(),
            createUserProfileImage = scope.get<CreateUserProfileImage>(),
            uiPreferencesRepo = scope.get<UiPreferencesRepository>(),
            brandingManager = scope.get<com.belrelia.sdk.repositories.branding.BrandingManager>(),
            getCurrentRegion = scope.get<GetCurrentRegion>()
        )
}
