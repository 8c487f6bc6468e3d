/*
 * Builds the auth server's requests and returns each one unsent. Sign-in, sign-up and password
 * reset go through clientRequest with the client's Basic credentials, while the steps of an
 * unfinished sign-in go through tokenRequest with a temporary token. Flash accounts use the
 * signed-in user's token. Both helpers are reified and inline, so the answer and error types
 * chosen at each call site decide how Gson reads the body, and errors go through parseError.
 * Bodies are maps serialized to JSON, and enum arguments are sent by name.
 */
package com.belrelia.sdk.repositories.impl.user.auth

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError
import com.belrelia.sdk.api.models.user.auth.AXSAccountValidations
import com.belrelia.sdk.api.models.user.auth.AXSFlashUserProfileInfo
import com.belrelia.sdk.api.models.user.auth.AXSRequestOtpError
import com.belrelia.sdk.api.models.user.auth.AXSResetPasswordResponse
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.api.models.user.auth.AXSSignInResponse
import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.api.models.user.auth.AXSVerifyOtpError
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.AuthorizedApi
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.io.InputStreamReader

/** Answer to an OTP request; success false means no code was sent. */
internal data class RequestOtpResponse(val success: Boolean, val numberOfRequests: Int, val mfaToken: String?)

/** Answer to an OTP check: the OTP token, and the user's tokens when the code finished a sign-in. */
internal data class VerifyOtpResponse(
    val success: Boolean,
    val otpToken: String?,
    val accessToken: String?,
    val refreshToken: String?,
)

/** Linked accounts answer (read by FlashUsersResponseDeserializer). */
internal class FlashSeatsPreferencesResponse(val users: List<AXSFlashUserProfileInfo>)

/**
 * The auth server's calls (ApiType.Auth, v1). Sign-in and sign-up go with the client's Basic
 * credentials; the steps of a half-done sign-in go with its temporary token.
 */
internal class AuthApi(apiDelegate: AxsApiDelegate, gson: Gson) : AuthorizedApi(apiDelegate, gson) {

    /**
     * Email and password go in the JSON body. Every sign-in and sign-up variant answers with
     * AXSSignInResponse and fails with AXSSignInError.
     */
    fun signIn(email: String, password: String) =
        clientRequest<AXSSignInResponse, AXSSignInError>(ENDPOINT_SIGN_IN, mapOf("email" to email, "password" to password))

    fun signInWithApple(code: String, redirectUrl: String) =
        clientRequest<AXSSignInResponse, AXSSignInError>(ENDPOINT_SIGN_IN_APPLE, mapOf("code" to code, "redirectUrl" to redirectUrl))

    fun signInWithBlizzard(blizzardAccessToken: String, redirectUrl: String) = clientRequest<AXSSignInResponse, AXSSignInError>(
        ENDPOINT_SIGN_IN_BLIZZARD, mapOf("accessToken" to blizzardAccessToken, "redirectUrl" to redirectUrl),
    )

    fun signInWithFacebook(facebookUserId: String, facebookAccessToken: String) = clientRequest<AXSSignInResponse, AXSSignInError>(
        ENDPOINT_SIGN_IN_FACEBOOK, mapOf("userId" to facebookUserId, "accessToken" to facebookAccessToken),
    )

    fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        isMarketingConsentAccepted: Boolean,
        privacyUrl: String?,
        termsUrl: String?,
        location: AXSLocation?,
    ) = clientRequest<AXSSignInResponse, AXSSignInError>(
        ENDPOINT_SIGN_UP,
        mapOf(
            "firstName" to firstName, "lastName" to lastName, "email" to email, "password" to password,
            "marketingConsent" to isMarketingConsentAccepted, "privacyUrl" to privacyUrl, "termsUrl" to termsUrl,
            "location" to location,
        ),
    )

    /**
     * Failures use AXSSignInError, like the sign-in calls, although the answer type is
     * AXSResetPasswordResponse.
     */
    fun resetPassword(email: String) =
        clientRequest<AXSResetPasswordResponse, AXSSignInError>(ENDPOINT_RESET_PASSWORD, mapOf("email" to email))

    /**
     * A GET with a null body, so tokenRequest sends no body at all; the POST to the same endpoint
     * sends the verification email.
     */
    fun getEmailVerificationStatus(userToken: AXSTempToken) =
        tokenRequest<AXSAccountValidations, AXSAuthorizationApiError>(AXSRequest.Method.GET, ENDPOINT_EMAIL_VERIFICATION, null, userToken)

    /**
     * The empty map still goes through toJson, so this POST carries a body; the answer is Unit, so
     * read never parses it.
     */
    fun sendVerificationEmail(userToken: AXSTempToken) =
        tokenRequest<Unit, AXSAuthorizationApiError>(AXSRequest.Method.POST, ENDPOINT_EMAIL_VERIFICATION, emptyMap<String, Any>(), userToken)

    fun sendMigrateEmail(email: String, userToken: AXSTempToken) =
        tokenRequest<Unit, AXSAuthorizationApiError>(AXSRequest.Method.POST, ENDPOINT_MIGRATE_EMAIL, mapOf("email" to email), userToken)

    /**
     * The mode goes by its enum name and the countryCode as a number, and phoneId may be null. The
     * answer carries an mfaToken, and verifyOtp accepts a field of the same name.
     */
    fun requestOtp(phoneNumber: String, mode: AXSOtpMode, countryCode: Int, phoneId: String?, token: AXSTempToken) =
        tokenRequest<RequestOtpResponse, AXSRequestOtpError>(
            AXSRequest.Method.POST, ENDPOINT_OTP_REQUEST,
            mapOf("phoneNumber" to phoneNumber, "mode" to mode.name, "countryCode" to countryCode, "phoneId" to phoneId),
            token,
        )

    /**
     * The type goes by its enum name; a temporary token, of the same kind requestOtp takes,
     * authorizes the call.
     */
    fun verifyOtp(code: String, type: AXSOtpType, mfaToken: String?, token: AXSTempToken) =
        tokenRequest<VerifyOtpResponse, AXSVerifyOtpError>(
            AXSRequest.Method.POST, ENDPOINT_OTP_VERIFY,
            mapOf("code" to code, "type" to type.name, "mfaToken" to mfaToken),
            token,
        )

    /** users: member ids by region id. */
    fun getFlashAccounts(users: Map<Int, List<Long>>) = AXSRequest<List<AXSFlashUserProfileInfo>, AXSAuthorizationApiError>(
        url = buildVersionUrl(ApiType.Auth, ENDPOINT_FLASH_ACCOUNTS, API_VERSION),
        method = AXSRequest.Method.POST,
        body = toJson(users),
        responseParser = { read<FlashSeatsPreferencesResponse>(it).users },
        errorReader = { input, code -> parseError(input, code) },
    ).addRequiredParameters().addAuthorization()

    /**
     * Every client call is a POST with the Basic credentials header set up front. The reified D
     * lets read pick the Gson target type, and E fixes the error type that the error reader
     * produces.
     */
    private inline fun <reified D, reified E : com.belrelia.sdk.core.networking.AXSApiError> clientRequest(
        endpoint: String,
        body: Map<String, Any?>,
    ) = AXSRequest<D, E>(
        url = buildVersionUrl(ApiType.Auth, endpoint, API_VERSION),
        method = AXSRequest.Method.POST,
        headers = mapOf(HEADER_AUTHORIZATION to "Basic ${apiDelegate.oAuthToken}"),
        body = toJson(body),
        responseParser = { read<D>(it) },
        errorReader = { input, code -> parseError(input, code) },
    ).addRequiredParameters()

    /**
     * The method is a parameter, so GET and POST calls share this helper; a null body means no
     * request body, and the temporary token is added after the required parameters.
     */
    private inline fun <reified D, reified E : com.belrelia.sdk.core.networking.AXSApiError> tokenRequest(
        method: AXSRequest.Method,
        endpoint: String,
        body: Map<String, Any?>?,
        token: AXSTempToken,
    ) = AXSRequest<D, E>(
        url = buildVersionUrl(ApiType.Auth, endpoint, API_VERSION),
        method = method,
        body = body?.let { toJson(it) },
        responseParser = { read<D>(it) },
        errorReader = { input, code -> parseError(input, code) },
    ).addRequiredParameters().withTempToken(token)

    /**
     * An AccessToken becomes a Bearer header through addAuthorization, and a LoginHash is sent as
     * the Login-Hash header. As a when expression it must cover every AXSTempToken kind, so adding
     * a new kind fails compilation until it is handled here.
     */
    private fun <D, E> AXSRequest<D, E>.withTempToken(token: AXSTempToken) = when (token) {
        is AXSTempToken.AccessToken -> addAuthorization(token.token)
        is AXSTempToken.LoginHash -> addHeader(HEADER_LOGIN_HASH, token.loginHash)
    }

    /**
     * Unit-typed calls return Unit without touching the stream, so their success body, empty or
     * not, is never parsed; any other type streams the body through Gson.
     */
    private inline fun <reified D> read(input: InputStream): D =
        if (D::class == Unit::class) Unit as D else gson.fromJson(JsonReader(InputStreamReader(input)), D::class.java)

    companion object {
        private const val API_VERSION = "v1"
        // The header name for the LoginHash form of a temporary token.
        private const val HEADER_LOGIN_HASH = "Login-Hash"
        private const val ENDPOINT_SIGN_IN = "signin"
        private const val ENDPOINT_SIGN_IN_APPLE = "signin/apple"
        private const val ENDPOINT_SIGN_IN_BLIZZARD = "signin/blizzard"
        private const val ENDPOINT_SIGN_IN_FACEBOOK = "signin/facebook"
        private const val ENDPOINT_SIGN_UP = "signup"
        private const val ENDPOINT_RESET_PASSWORD = "password/reset"
        // Shared by the GET status check and the POST that sends the email.
        private const val ENDPOINT_EMAIL_VERIFICATION = "email/verification"
        private const val ENDPOINT_MIGRATE_EMAIL = "email/migrate"
        private const val ENDPOINT_OTP_REQUEST = "otp/request"
        private const val ENDPOINT_OTP_VERIFY = "otp/verify"
        private const val ENDPOINT_FLASH_ACCOUNTS = "flash/accounts"
    }
}
