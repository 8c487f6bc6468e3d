package com.belrelia.sdk.api.models.user.tickets.transfer

import com.belrelia.sdk.api.models.token.AXSOtpError

/**
 * Transfer error that additionally reports whether the request was blocked (HTTP 429).
 */
class AXSTransferError : AXSOtpError() {
    var cfBlocked: Boolean by map
        internal set

    override fun parse(rawError: String?, code: Int) {
        super.parse(rawError, code)
        // Set only on 429, after the base parse; other codes leave the flag untouched.
        if (code == 429) cfBlocked = true
    }
}
