package com.belrelia.sdk.api.models.token


/** Error of an action guarded by a one-time password: otpRequired when the server asks for one (HTTP 428). */
open class AXSOtpError : AXSAuthorizationApiError() {
    var otpRequired: Boolean by map
        internal set

    override fun parse(rawError: String?, code: Int) {
        super.parse(rawError, code)
        if (code == 428) otpRequired = true
    }
}
