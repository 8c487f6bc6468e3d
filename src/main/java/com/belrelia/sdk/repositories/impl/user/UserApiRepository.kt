/*
 * Serves the user's profile, access token and linked flash users from the profile held by the
 * cache manager, and wraps each user API request in an AXSCall. Every local getter reads through
 * getProfile, so setProfile is the only write to that cached state in this class. The request
 * methods forward their arguments to the API unchanged, except saveCovidAgreement, which builds a
 * UserAttribute from its inputs.
 */
package com.belrelia.sdk.repositories.impl.user

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError
import com.belrelia.sdk.api.models.user.AXSChangePasswordError
import com.belrelia.sdk.api.models.user.AXSRecentContact
import com.belrelia.sdk.api.models.user.AXSSaveUserProfileError
import com.belrelia.sdk.api.models.user.AXSSendChangePhoneNumberEmailError
import com.belrelia.sdk.api.models.user.ProfileUpdateInfo
import com.belrelia.sdk.api.models.user.UserAttribute
import com.belrelia.sdk.api.models.user.UserPreferenceResponse
import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSCustomerInfo
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.user.UserRepository

internal class UserApiRepository(
    private val api: UserApi,
    private val cacheManager: CacheManager
) : UserRepository {

    /**
     * Yields null whenever no profile is cached, because the token is read from the stored profile
     * rather than fetched.
     */
    override fun getAccessToken(): AXSAccessToken? = getProfile()?.token

    override fun getProfile(): AXSUserProfile? = cacheManager.userProfile

    /**
     * Passing null clears the cached profile, after which the token and flash user getters all
     * return null.
     */
    override fun setProfile(value: AXSUserProfile?) {
        cacheManager.userProfile = value
    }

    override fun getLinkedFlashUsers(): List<AXSFlashUser>? = getProfile()?.linkedFlashUsers

    /**
     * Unlike getLinkedFlashUsers, this returns the profile's single linkedFlashUser rather than
     * the list.
     */
    override fun getDefaultFlashUser(): AXSFlashUser? = getProfile()?.linkedFlashUser


    override fun sendChangePhoneNumberEmail(phoneNumber: String,        countryCode: Int)
    : AXSCall<Int, AXSSendChangePhoneNumberEmailError> = AXSCall { api.sendChangePhoneNumberEmail(phoneNumber, countryCode) }

    override fun checkChangePhoneNumberStatus()
    : AXSCall<Boolean, AXSAuthorizationApiError> = AXSCall { api.checkChangePhoneNumberStatus() }

    override fun loadUserProfile(accessToken: AXSAccessToken)
    : AXSCall<UserPreferenceResponse, AXSAuthorizationApiError> = AXSCall { api.getUserPreferences(accessToken) }

    /**
     * A null otpCookie is forwarded to the API as null, not dropped.
     */
    override fun saveUserProfile(profile: ProfileUpdateInfo, token: AXSAccessToken, otpCookie: String?)
    : AXSCall<UserPreferenceResponse, AXSSaveUserProfileError> = AXSCall { api.saveUserPreferences(profile,token, otpCookie) }

    override fun changePassword(newPassword: String, accessToken: AXSAccessToken?)
    : AXSCall<Unit, AXSChangePasswordError> = AXSCall { api.changePassword(newPassword, accessToken) }

    /**
     * Differs from changePassword by naming the target user through userId. Here too the access
     * token may be null.
     */
    override fun setNewPassword(userId: String, newPassword: String, accessToken: AXSAccessToken?)
    : AXSCall<Unit, AXSChangePasswordError> = AXSCall { api.setNewPassword(userId, newPassword, accessToken) }

    override fun getRecentTransferredContactList()
    : AXSCall<List<AXSRecentContact>, AXSAuthorizationApiError> = AXSCall { api.getRecentTransferredContactList() }

    override fun getCustomersData(accessToken: AXSAccessToken)
    : AXSCall<List<AXSCustomerInfo>, AXSAuthorizationApiError> = AXSCall { api.getCustomersData(accessToken) }

    companion object {
        /**
         * Attached unchanged as the category of every attribute built in saveCovidAgreement.
         */
        private const val PARAM_COVID_AGREEMENT_CATEGORY = 2019
    }

    /**
     * The timestamp travels as decimal text inside the UserAttribute, so a timestamp of 42 is sent
     * as "42".
     */
    override fun saveCovidAgreement(
        email: String,
        key: String,
        regionId: String,
        timestamp: Long
    ): AXSCall<Unit, AXSAuthorizationApiError> {
        return AXSCall {
            api.saveCovidAgreement(
                email,
                UserAttribute(
                    key,
                    timestamp.toString(),
                    regionId,
                    PARAM_COVID_AGREEMENT_CATEGORY
                )
            )
        }
    }

    /**
     * The Boolean comes straight from the API's 1099 agreement status for the given token.
     */
    override fun mustAgreeWith1099(accessToken: AXSAccessToken)
    : AXSCall<Boolean, AXSAuthorizationApiError> = AXSCall { api.get1099AgreementStatus(accessToken)}
}
