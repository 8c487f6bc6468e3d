/*
 * Mixes user state that is read or written synchronously (access token, profile, linked flash
 * users) with account calls that return AXSCall objects to run later. Several calls take an
 * AXSAccessToken as an argument rather than reading getAccessToken, so the caller chooses which
 * token goes out. Each call declares its own error type. Callers therefore handle phone-number,
 * save-profile and password errors apart from plain authorization failures.
 */
package com.belrelia.sdk.repositories.user

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError
import com.belrelia.sdk.api.models.user.AXSChangePasswordError
import com.belrelia.sdk.api.models.user.AXSRecentContact
import com.belrelia.sdk.api.models.user.AXSSaveUserProfileError
import com.belrelia.sdk.api.models.user.AXSSendChangePhoneNumberEmailError
import com.belrelia.sdk.api.models.user.ProfileUpdateInfo
import com.belrelia.sdk.api.models.user.UserPreferenceResponse
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSCustomerInfo
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSUserProfile

/** The signed-in user: the kept profile, and the account calls to the server. */
interface UserRepository {
    /**
     * Synchronous and nullable, unlike the call-returning methods below, so callers must handle a
     * missing token themselves.
     */
    fun getAccessToken(): AXSAccessToken?
    fun getProfile(): AXSUserProfile?
    fun setProfile(value: AXSUserProfile?)
    /**
     * The list itself is nullable, so callers must tell a null list apart from an empty one.
     */
    fun getLinkedFlashUsers(): List<AXSFlashUser>?
    fun getDefaultFlashUser(): AXSFlashUser?
    fun sendChangePhoneNumberEmail(phoneNumber: String, countryCode: Int): AXSCall<Int, AXSSendChangePhoneNumberEmailError>
    fun checkChangePhoneNumberStatus(): AXSCall<Boolean, AXSAuthorizationApiError>
    fun loadUserProfile(accessToken: AXSAccessToken): AXSCall<UserPreferenceResponse, AXSAuthorizationApiError>
    /**
     * otpCookie is nullable and is sent alongside the explicit token. Failures come as
     * AXSSaveUserProfileError rather than the authorization error of loadUserProfile.
     */
    fun saveUserProfile(profile: ProfileUpdateInfo, token: AXSAccessToken, otpCookie: String?): AXSCall<UserPreferenceResponse, AXSSaveUserProfileError>
    /**
     * Both password calls accept a nullable token and share AXSChangePasswordError. setNewPassword
     * also names the target user by userId.
     */
    fun changePassword(newPassword: String, accessToken: AXSAccessToken?): AXSCall<Unit, AXSChangePasswordError>
    fun setNewPassword(userId: String, newPassword: String, accessToken: AXSAccessToken?): AXSCall<Unit, AXSChangePasswordError>
    fun getRecentTransferredContactList(): AXSCall<List<AXSRecentContact>, AXSAuthorizationApiError>
    fun getCustomersData(accessToken: AXSAccessToken): AXSCall<List<AXSCustomerInfo>, AXSAuthorizationApiError>
    fun saveCovidAgreement(email: String, key: String, regionId: String, timestamp: Long): AXSCall<Unit, AXSAuthorizationApiError>
    fun mustAgreeWith1099(accessToken: AXSAccessToken): AXSCall<Boolean, AXSAuthorizationApiError>
}
