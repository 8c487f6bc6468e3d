package com.belrelia.sdk.models

import java.io.Serializable

/** Who tickets are (or were) transferred to; transferActionId names a pending transfer to recall. */
data class AXSTransferRecipient(
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val transferActionId: String? = null,
    /** A note to the recipient sent with the transfer. */
    val message: String? = null,
) : Serializable
