package com.belrelia.sdk.api.models.user.auth

import java.io.Serializable

/** A step the user must take before a sign-in completes; the auth server names them in its answer. */
sealed class AXSAuthRequirement : Serializable {
    object VerifyEmail : AXSAuthRequirement()
    object Otp : AXSAuthRequirement()
    object Migration : AXSAuthRequirement()
    object UpdatePassword : AXSAuthRequirement()
    object MarketingConsent : AXSAuthRequirement()
    object CorrectEmail : AXSAuthRequirement()

    /** A PLUS ID user the ticketing site doesn't know yet: the profile form, prefilled from plusIdInfo. */
    data class PlusIdUserDetails(val uid: String, val plusIdInfo: AXSPlusIdResponse) : AXSAuthRequirement()

    companion object {
        /** The requirement of a name in a sign-in answer; null for a name the SDK doesn't know. */
        fun fromName(name: String): AXSAuthRequirement? = when (name) {
            "VerifyEmail" -> VerifyEmail
            "Otp" -> Otp
            "Migration" -> Migration
            "UpdatePassword" -> UpdatePassword
            "MarketingConsent" -> MarketingConsent
            "CorrectEmail" -> CorrectEmail
            else -> null
        }
    }
}
