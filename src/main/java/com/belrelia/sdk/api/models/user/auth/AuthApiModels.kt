package com.belrelia.sdk.api.models.user.auth

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.auth.AXSPlusIdUserDetails
import java.io.Serializable

/** The token a half-done sign-in goes on with: the user's own tokens, or the server's login hash. */
sealed class AXSTempToken : Serializable {
    data class AccessToken(val token: AXSAccessToken) : AXSTempToken()
    data class LoginHash(val loginHash: String) : AXSTempToken()
}

/** OAuth tokens as the auth server names them. */
data class Oauth(
    val accessToken: String,
    val refreshToken: String,
) {
    fun toAccessToken() = AXSAccessToken(accessToken, refreshToken)
}

/**
 * Answer to a sign-in or sign-up: the tokens when the user may go on, else the login hash and
 * the requirements (names of AXSAuthRequirement steps) still to be met; with the client's auth
 * settings.
 */
data class AXSSignInResponse(
    val oauth: Oauth? = null,
    val loginHash: String? = null,
    val requirements: List<String>? = null,
    val userId: String? = null,
    val clientConfig: AXSClientConfig? = null,
)

/** The client's auth settings: whether its users must confirm a sign-in with a one-time code. */
data class AXSClientConfig(val mfaRequired: Boolean = false)

data class AXSResetPasswordResponse(val success: Boolean)

data class AXSAccountValidations(val emailVerified: Boolean)

/** A linked ticketing account with the owner's name, as the accounts server gives it. */
data class AXSFlashUserProfileInfo(
    val memberId: Long,
    val regionId: Int,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
)

/** What the PLUS ID server makes of a signed PLUS ID token. */
data class AXSPlusIdResponse(
    val uid: String,
    val oauth: Oauth? = null,
    val userInfo: AXSPlusIdUserDetails? = null,
    val prefectures: String = "",
)

data class AXSRequestVerificationCodeResponse(
    val numberOfRequests: Int,
    val mfaToken: String?,
)

data class AXSVerificationCodeResponse(
    val otpToken: String?,
    val authToken: AXSAccessToken?,
)

open class AXSRequestOtpError : AXSAuthorizationApiError()

open class AXSVerifyOtpError : AXSAuthorizationApiError()
