package com.belrelia.sdk.ui.content.auth.otp.verification

import java.io.Serializable

/** The number a code went to, and what resending and checking it need. */
data class PhoneNumberOptions(
    val phoneNumber: String,
    val countryCode: Int,
    val savedNumberId: String?,
    val loginHash: String?,
    val mfaToken: String?,
    val resendsCount: Int,
) : Serializable
