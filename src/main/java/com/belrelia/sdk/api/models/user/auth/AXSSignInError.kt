package com.belrelia.sdk.api.models.user.auth

import com.belrelia.sdk.core.networking.AXSApiError

/**
 * Error of a sign-in step: invalidCredentials when the server refuses the e-mail and password
 * (HTTP 401); unauthorized is set by the auth flow when the user's session is gone.
 */
open class AXSSignInError : AXSApiError() {
    var unauthorized: Boolean by map
    var invalidCredentials: Boolean by map
        internal set

    override fun parse(rawError: String?, code: Int) {
        super.parse(rawError, code)
        if (code == 401) invalidCredentials = true
    }
}
