package com.belrelia.sdk.ui.content.account

import com.belrelia.sdk.models.AXSFlashUser

/** What the account screens show of the user's accounts. */
object Account {
    /** A linked account's sales balance, in the currency of its region. */
    data class SalesBalance(val user: AXSFlashUser, val balance: Float)

    /** The outcome of an account operation; [Error.message] is the server's reason, if it gave one. */
    sealed class SimpleResponse {
        object Success : SimpleResponse()
        data class Error(val message: String?) : SimpleResponse()
    }
}
