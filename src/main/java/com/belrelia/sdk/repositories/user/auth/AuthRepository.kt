/*
 * Declares the sign-in family: email, Apple, Blizzard and Facebook sign-ins plus sign-up all
 * return AXSSignInResponse and fail with AXSSignInError, so callers can treat them alike. The
 * follow-up steps take an AXSTempToken, which ties them to a sign-in in progress: requesting and
 * submitting an OTP, verification and migrate e-mails, and the e-mail status. Each of these steps
 * fails with its own error type. The PLUS ID calls take an AXSRegionData and fail with
 * AXSApiError. Every method returns an AXSCall that must still be run.
 */
package com.belrelia.sdk.repositories.user.auth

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
import com.belrelia.sdk.models.AXSLegalData
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.auth.AXSPlusIdUserDetails

/** Sign-in, sign-up and the steps a sign-in may require (OTP, e-mails, PLUS ID, linked accounts). */
interface AuthRepository {
    fun checkPlusIdStatus(token: String, signature: String, timestamp: String, region: AXSRegionData): AXSCall<AXSPlusIdResponse, AXSApiError>

    fun fillPlusIdDetails(token: String, userInfo: AXSPlusIdUserDetails, region: AXSRegionData): AXSCall<Oauth, AXSApiError>

    fun getEmailVerificationStatus(userToken: AXSTempToken): AXSCall<AXSAccountValidations, AXSAuthorizationApiError>

    fun getFlashAccounts(users: List<AXSFlashUserInfo>): AXSCall<List<AXSFlashUserProfileInfo>, AXSAuthorizationApiError>

    /**
     * countryCode travels as an Int next to phoneNumber, and phoneId may be null. Failures come as
     * AXSRequestOtpError, separate from the error type of submitting the code.
     */
    fun requestOtp(
        phoneNumber: String,
        mode: AXSOtpMode,
        countryCode: Int,
        phoneId: String?,
        token: AXSTempToken,
    ): AXSCall<AXSRequestVerificationCodeResponse, AXSRequestOtpError>

    /**
     * Uses AXSSignInError, the same error type as the sign-in calls, rather than an error type of
     * its own.
     */
    fun resetPassword(email: String): AXSCall<AXSResetPasswordResponse, AXSSignInError>

    fun sendMigrateEmail(email: String, userToken: AXSTempToken): AXSCall<Unit, AXSAuthorizationApiError>

    fun sendVerificationEmail(userToken: AXSTempToken): AXSCall<Unit, AXSAuthorizationApiError>

    fun signIn(email: String, password: String): AXSCall<AXSSignInResponse, AXSSignInError>

    fun signInWithApple(code: String, redirectUrl: String): AXSCall<AXSSignInResponse, AXSSignInError>

    fun signInWithBlizzard(blizzardAccessToken: String, redirectUrl: String): AXSCall<AXSSignInResponse, AXSSignInError>

    fun signInWithFacebook(facebookUserId: String, facebookAccessToken: String): AXSCall<AXSSignInResponse, AXSSignInError>

    /**
     * location may be null. Marketing consent is passed as its own flag, apart from
     * acceptedLegalData.
     */
    fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        isMarketingConsentAccepted: Boolean,
        acceptedLegalData: AXSLegalData,
        location: AXSLocation?,
    ): AXSCall<AXSSignInResponse, AXSSignInError>

    /**
     * mfaToken is nullable and goes with the AXSTempToken of the pending sign-in. Failures come as
     * AXSVerifyOtpError.
     */
    fun submitOtpVerificationCode(
        code: String,
        type: AXSOtpType,
        mfaToken: String?,
        token: AXSTempToken,
    ): AXSCall<AXSVerificationCodeResponse, AXSVerifyOtpError>
}
