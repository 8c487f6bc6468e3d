/*
 * Builds the confirmed partner sign-in use case from the auth repository and the profile-reload
 * use case, both resolved from Koin.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.ConfirmedPartnerSignIn
import org.koin.core.definition.Definition

internal val ConfirmedPartnerSignInFactory: Definition<ConfirmedPartnerSignIn> = {
    ConfirmedPartnerSignIn(
        authRepository = get(),
        reloadUserProfile = get(),
    )
}
