package com.belrelia.sdk.api.models.token

import com.belrelia.sdk.core.networking.AXSApiError

/** Error of an authorized request; unauthorized when the token was refused (HTTP 401). */
open class AXSAuthorizationApiError : AXSApiError() {
    var unauthorized: Boolean by map

    override fun parse(rawError: String?, code: Int) {
        super.parse(rawError, code)
        if (code == 401) unauthorized = true
    }
}
