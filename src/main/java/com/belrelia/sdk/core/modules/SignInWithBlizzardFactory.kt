/*
 * Builds the Blizzard sign-in use case from the auth repository and the social sign-in use case,
 * both resolved from Koin.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.social.SignInWithBlizzard
import org.koin.core.definition.Definition

internal val SignInWithBlizzardFactory: Definition<SignInWithBlizzard> = {
    SignInWithBlizzard(
        authRepository = get(),
        signInWithSocial = get(),
    )
}
