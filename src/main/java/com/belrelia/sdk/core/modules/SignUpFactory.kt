/*
 * Builds the sign-up use case from the auth repository, the auth-response status processor and the
 * analytics provider, all resolved from Koin.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.SignUp
import org.koin.core.definition.Definition

internal val SignUpFactory: Definition<SignUp> = {
    SignUp(
        authRepository = get(),
        processAuthResponseStatus = get(),
        analyticsProvider = get(),
    )
}
