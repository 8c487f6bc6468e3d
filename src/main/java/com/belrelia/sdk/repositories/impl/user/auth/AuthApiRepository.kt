/*
 * Implements the auth repository by wrapping each request in an AXSCall built from a block that
 * calls one of two injected network interfaces. Most methods pass their arguments straight
 * through, sending the two PlusId requests to plusIdApi and everything else to api.
 * getFlashAccounts regroups its input before sending it. requestOtp and submitOtpVerificationCode
 * run an inner call with executeAsync and turn its raw result into the public response type,
 * keeping the inner error and response code. The class keeps no state besides the two interfaces.
 */
package com.belrelia.sdk.repositories.impl.user.auth

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError
import com.belrelia.sdk.api.models.user.auth.AXSAccountValidations
import com.belrelia.sdk.api.models.user.auth.AXSFlashUserInfo
import com.belrelia.sdk.api.models.user.auth.AXSFlashUserProfileInfo
import com.belrelia.sdk.api.models.user.auth.AXSPlusIdResponse
import com.belrelia.sdk.api.models.user.auth.AXSRequestOtpError
import com.belrelia.sdk.api.models.user.auth.AXSRequestVerificationCodeResponse
import com.belrelia.sdk.api.models.user.auth.AXSResetPasswordResponse
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.api.models.user.auth.AXSSignInResponse
import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.api.models.user.auth.AXSVerificationCodeResponse
import com.belrelia.sdk.api.models.user.auth.AXSVerifyOtpError
import com.belrelia.sdk.api.models.user.auth.Oauth
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSLegalData
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.auth.AXSPlusIdUserDetails
import com.belrelia.sdk.repositories.user.auth.AuthRepository

/**
 * Only checkPlusIdStatus and fillPlusIdDetails use plusIdApi; every other method goes through api.
 */
internal class AuthApiRepository(
    private val api: AuthApi,
    private val plusIdApi: PlusIdApi
) : AuthRepository {

    /**
     * The token, signature, timestamp and region are forwarded unchanged, with no checks here, so
     * any validation happens in plusIdApi or on the server.
     */
    override fun checkPlusIdStatus(
        token: String,
        signature: String,
        timestamp: String,
        region: AXSRegionData
    ): AXSCall<AXSPlusIdResponse, AXSApiError> =
        AXSCall {
            plusIdApi.checkPlusIdStatus(
                token,
                signature,
                timestamp,
                region
            )
        }

    override fun fillPlusIdDetails(
        token: String,
        userInfo: AXSPlusIdUserDetails,
        region: AXSRegionData
    ): AXSCall<Oauth, AXSApiError> =
        AXSCall {
            plusIdApi.fillPlusIdDetails(
                token,
                userInfo,
                region
            )
        }

    /**
     * This method, sendMigrateEmail and sendVerificationEmail all authenticate with an
     * AXSTempToken and report failures as AXSAuthorizationApiError.
     */
    override fun getEmailVerificationStatus(userToken: AXSTempToken): AXSCall<AXSAccountValidations, AXSAuthorizationApiError> {
        return AXSCall {
            api.getEmailVerificationStatus(userToken)
        }
    }

    override fun getFlashAccounts(users: List<AXSFlashUserInfo>): AXSCall<List<AXSFlashUserProfileInfo>, AXSAuthorizationApiError> {
        return AXSCall {
            // member ids grouped by region id
            val users = users.groupBy { user ->
                user.regionId
            }.mapValues { entry ->
                entry.value.map { it.memberId }
            }

            // The request body is the map, not the list. For example, users (r1, m1), (r1, m2),
            // (r2, m3) become {r1: [m1, m2], r2: [m3]}, with member order kept within each region.
            // An empty list is still sent, as an empty map.
            api.getFlashAccounts(users)
        }
    }

    override fun requestOtp(
        phoneNumber: String,
        mode: AXSOtpMode,
        countryCode: Int,
        phoneId: String?,
        token: AXSTempToken
    ): AXSCall<AXSRequestVerificationCodeResponse, AXSRequestOtpError> {
        return AXSCall {
            // The inner call runs to completion inside the outer block. Its data, error and
            // responseCode are then copied into the request that the outer call returns.
            val response = AXSCall {
                api.requestOtp(
                    phoneNumber,
                    mode,
                    countryCode,
                    phoneId,
                    token
                )
            }.executeAsync()

            // A response whose success flag is false gets null data, while its error and response
            // code are still passed through unchanged. Only numberOfRequests and mfaToken are
            // carried into the public response.
            val data = response.data?.takeIf { it.success }?.let { data ->
                AXSRequestVerificationCodeResponse(
                    numberOfRequests = data.numberOfRequests,
                    mfaToken = data.mfaToken
                )
            }

            AXSRequest(
                data = data,
                error = response.error,
                responseCode = response.responseCode
            )
        }
    }

    /**
     * Password reset reports failures with the same error type as sign-in.
     */
    override fun resetPassword(email: String): AXSCall<AXSResetPasswordResponse, AXSSignInError> {
        return AXSCall {
            api.resetPassword(email)
        }
    }

    override fun sendMigrateEmail(email: String, userToken: AXSTempToken): AXSCall<Unit, AXSAuthorizationApiError> {
        return AXSCall {
            api.sendMigrateEmail(email, userToken)
        }
    }

    override fun sendVerificationEmail(userToken: AXSTempToken): AXSCall<Unit, AXSAuthorizationApiError> {
        return AXSCall {
            api.sendVerificationEmail(userToken)
        }
    }

    override fun signIn(email: String, password: String): AXSCall<AXSSignInResponse, AXSSignInError> {
        return AXSCall {
            api.signIn(email, password)
        }
    }

    /**
     * The Apple, Blizzard and Facebook sign-ins share the result and error types of email sign-in,
     * so callers handle every route the same way.
     */
    override fun signInWithApple(
        code: String,
        redirectUrl: String
    ): AXSCall<AXSSignInResponse, AXSSignInError> {
        return AXSCall {
            api.signInWithApple(code, redirectUrl)
        }
    }

    override fun signInWithBlizzard(
        blizzardAccessToken: String,
        redirectUrl: String
    ): AXSCall<AXSSignInResponse, AXSSignInError> {
        return AXSCall {
            api.signInWithBlizzard(blizzardAccessToken, redirectUrl)
        }
    }

    override fun signInWithFacebook(
        facebookUserId: String,
        facebookAccessToken: String
    ): AXSCall<AXSSignInResponse, AXSSignInError> {
        return AXSCall {
            api.signInWithFacebook(facebookUserId, facebookAccessToken)
        }
    }

    override fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        isMarketingConsentAccepted: Boolean,
        acceptedLegalData: AXSLegalData,
        location: AXSLocation?
    ): AXSCall<AXSSignInResponse, AXSSignInError> {
        return AXSCall {
            // The legal data is flattened into its privacy and terms URLs. A null location is
            // forwarded as it is.
            api.signUp(
                firstName,
                lastName,
                email,
                password,
                isMarketingConsentAccepted,
                acceptedLegalData.privacyUrl,
                acceptedLegalData.termsUrl,
                location
            )
        }
    }

    override fun submitOtpVerificationCode(
        code: String,
        type: AXSOtpType,
        mfaToken: String?,
        token: AXSTempToken
    ): AXSCall<AXSVerificationCodeResponse, AXSVerifyOtpError> {
        return AXSCall {
            val response = AXSCall {
                api.verifyOtp(
                    code,
                    type,
                    mfaToken,
                    token
                )
            }.executeAsync()

            // When the inner response has no data, the method returns at once with null data and
            // the inner error and code.
            val data = response.data ?: return@AXSCall AXSRequest(
                data = null,
                error = response.error,
                responseCode = response.responseCode
            )

            // A body whose success flag is false is treated like a missing body, even if it
            // carries tokens.
            if (!data.success) {
                return@AXSCall AXSRequest(
                    data = null,
                    error = response.error,
                    responseCode = response.responseCode
                )
            }

            // An auth token is built only when both tokens are present. For example, an access
            // token with a null refresh token gives a null authToken, while otpToken is still
            // returned.
            val authToken = if (data.accessToken != null && data.refreshToken != null) {
                AXSAccessToken(
                    accessToken = data.accessToken!!,
                    refreshToken = data.refreshToken!!
                )
            } else null


            AXSRequest(
                data = AXSVerificationCodeResponse(
                    otpToken = data.otpToken,
                    authToken = authToken
                ),
                error = response.error,
                responseCode = response.responseCode
            )
        }
    }
}
