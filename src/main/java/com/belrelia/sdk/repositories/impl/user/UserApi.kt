/*
 * Builds, but does not send, request objects for user-account calls: password changes, a covid
 * agreement attribute, phone-number change magic links, preferences, customer data, recent
 * transfer contacts and the 1099 form status. Each method assembles an AXSRequest from a versioned
 * URL made by buildVersionUrl and, where needed, a JSON body made by toJson. It adds a response
 * parser that reads the stream with Gson into a response class and usually keeps one field, plus
 * an error reader that passes to parseError. It then chains addRequiredParameters on most requests
 * and addAuthorization on all of them, and the caller runs the returned request.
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
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSCustomerInfo
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.AuthorizedApi
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

/**
 * The constructor arguments go straight to AuthorizedApi and are not stored here, so the
 * apiDelegate and gson used in the methods below are the inherited members.
 */
@Suppress("ObjectPropertyNaming")
internal class UserApi(
    apiDelegate: AxsApiDelegate,
    gson: Gson,
) : AuthorizedApi(apiDelegate, gson) {

    companion object {
        /**
         * API_VERSION and API_UNIFIED_ACCOUNTS_VERSION are separate constants with the same value,
         * so changing one moves only the endpoints that use it.
         */
        private const val API_VERSION = "v1"
        private const val API_UNIFIED_ACCOUNTS_VERSION = "v1"
        /**
         * Despite the name, this version also serves the recent transferred contacts endpoint.
         */
        private const val API_COVID_VERSION = "v2"
        /**
         * Sent only by getCustomersData, always with the value "0".
         */
        private const val PARAM_CONTEXT_ID = "contextId"
        private const val ENDPOINT_CUSTOMERS_INFO = "customers"
        private const val ENDPOINT_CHANGE_PASSWORD = "users/password"
        private const val ENDPOINT_MAGIC_LINK = "users/verification/email/magic-link"
        private const val ENDPOINT_COVID_AGREEMENT = "users/1/axs/%s"
        private const val ENDPOINT_RECENT_TRANSFERRED_CONTACTS = "user/flash/1/contacts"
        /**
         * The same path serves both reading preferences (GET) and saving them (POST).
         */
        private const val ENDPOINT_PREFERENCES = "users/0/preferences"
        /**
         * Used with API_VERSION under ApiType.UnifiedAccounts; since both versions are "v1", the
         * URL matches the other UnifiedAccounts endpoints.
         */
        private const val ENDPOINT_1099 = "form-1099/info"
    }

    // Changes the password of the currently signed-in user
    fun changePassword(newPassword: String, token: AXSAccessToken?) =
        AXSRequest<Unit, AXSChangePasswordError>(
            url = buildVersionUrl(ApiType.UnifiedAccounts, ENDPOINT_CHANGE_PASSWORD, API_UNIFIED_ACCOUNTS_VERSION),
            method = AXSRequest.Method.POST,
            body = toJson(SetPasswordPayload(apiDelegate.userId ?: "", newPassword)),
            responseParser = {},
            errorReader = { input, code -> parseError(input, code) },
        ).addRequiredParameters()
            .addAuthorization(token)

    /**
     * Same endpoint and payload as changePassword, but the caller supplies the user id.
     * changePassword instead reads apiDelegate.userId and falls back to an empty string when it is
     * null.
     */
    fun setNewPassword(userId: String, newPassword: String, token: AXSAccessToken?) =
        AXSRequest<Unit, AXSChangePasswordError>(
            url = buildVersionUrl(ApiType.UnifiedAccounts, ENDPOINT_CHANGE_PASSWORD, API_UNIFIED_ACCOUNTS_VERSION),
            method = AXSRequest.Method.POST,
            body = toJson(SetPasswordPayload(userId, newPassword)),
            responseParser = {},
            errorReader = { input, code -> parseError(input, code) },
        ).addRequiredParameters()
            .addAuthorization(token)

    /**
     * Wraps the single attribute in a one-element list and sends it with PUT. It takes no token
     * and calls addAuthorization with no argument.
     */
    fun saveCovidAgreement(email: String, attribute: UserAttribute) =
        AXSRequest<Unit, AXSAuthorizationApiError>(
            url = buildVersionUrl(ApiType.Unified, String.format(ENDPOINT_COVID_AGREEMENT, email), API_COVID_VERSION),
            method = AXSRequest.Method.PUT,
            body = toJson(AdditionalAttributesPayload(listOf(attribute))),
            responseParser = {},
            errorReader = { input, code -> parseError(input, code) },
        ).addRequiredParameters()
            .addAuthorization()

    /**
     * The country code is sent as its decimal string, so 44 becomes "44". A successful reply
     * yields only the attempts count from the response.
     */
    fun sendChangePhoneNumberEmail(phoneNumber: String, countryCode: Int) =
        AXSRequest<Int, AXSSendChangePhoneNumberEmailError>(
            url = buildVersionUrl(
                ApiType.UnifiedAccounts,
                ENDPOINT_MAGIC_LINK, API_UNIFIED_ACCOUNTS_VERSION,
            ),
            method = AXSRequest.Method.POST,
            body = toJson(
                SendMagicLinkPayload(phoneNumber, countryCode.toString()),
            ),
            responseParser = {
                gson.fromJson<SendChangePhoneNumberResponse>(
                    JsonReader(InputStreamReader(it)), SendChangePhoneNumberResponse::class.java,
                ).attempts
            },
            errorReader = { input, code -> parseError(input, code) },
        ).addRequiredParameters()
            .addAuthorization()

    /**
     * GET on the same magic-link path that sendChangePhoneNumberEmail posts to; the Boolean result
     * is the isVerified field of the reply.
     */
    fun checkChangePhoneNumberStatus() =
        AXSRequest<Boolean, AXSAuthorizationApiError>(
            url = buildVersionUrl(
                ApiType.UnifiedAccounts,
                ENDPOINT_MAGIC_LINK,
                API_UNIFIED_ACCOUNTS_VERSION,
            ),
            method = AXSRequest.Method.GET,
            responseParser = {
                gson.fromJson<CheckChangePhoneNumberStatusResponse>(
                    JsonReader(InputStreamReader(it)),
                    CheckChangePhoneNumberStatusResponse::class.java,
                ).isVerified
            },
            errorReader = { input, code -> parseError(input, code) },
        ).addRequiredParameters()
            .addAuthorization()

    /**
     * protectWithOtp is chained after authorization and receives otpCookie even when it is null.
     * The whole UserPreferenceResponse is returned rather than a single field.
     */
    fun saveUserPreferences(
        updateInfo: ProfileUpdateInfo,
        token: AXSAccessToken,
        otpCookie: String?,
    ) =
        AXSRequest<UserPreferenceResponse, AXSSaveUserProfileError>(
            url = buildVersionUrl(ApiType.Unified, ENDPOINT_PREFERENCES, API_VERSION),
            method = AXSRequest.Method.POST,
            body = toJson(updateInfo),
            responseParser = {
                gson.fromJson(
                    JsonReader(InputStreamReader(it)),
                    UserPreferenceResponse::class.java,
                )
            },
            errorReader = { input, code -> parseError(input, code) },
        ).addRequiredParameters()
            .addAuthorization(token)
            .protectWithOtp(otpCookie)

    /**
     * This request skips addRequiredParameters and authorizes with the given token. The customers
     * list is taken out of its response wrapper.
     */
    fun getCustomersData(userAccessToken: AXSAccessToken) =
        AXSRequest<List<AXSCustomerInfo>, AXSAuthorizationApiError>(
            url = buildVersionUrl(ApiType.UnifiedAccounts, ENDPOINT_CUSTOMERS_INFO, API_UNIFIED_ACCOUNTS_VERSION),
            method = AXSRequest.Method.GET,
            queryParams = hashMapOf(PARAM_CONTEXT_ID to "0"),
            responseParser = {
                gson.fromJson<GetCustomersDataResponse>(
                    JsonReader(InputStreamReader(it)),
                    GetCustomersDataResponse::class.java,
                ).customers
            },
            errorReader = { input, code -> parseError(input, code) },
        ).addAuthorization(userAccessToken)

    /**
     * Uses ApiType.Unified with the v2 version constant and no explicit token, and returns only
     * transferredContactList from the parsed body.
     */
    fun getRecentTransferredContactList() =
        AXSRequest<List<AXSRecentContact>, AXSAuthorizationApiError>(
            url = buildVersionUrl(ApiType.Unified, ENDPOINT_RECENT_TRANSFERRED_CONTACTS, API_COVID_VERSION),
            method = AXSRequest.Method.GET,
            responseParser = {
                gson.fromJson<RecentTransferredContactListResponse>(
                    JsonReader(InputStreamReader(it)), RecentTransferredContactListResponse::class.java,
                ).transferredContactList
            },
            errorReader = { input, code -> parseError(input, code) },
        ).addRequiredParameters()
            .addAuthorization()

    /**
     * Read counterpart of saveUserPreferences on the same URL, without a body or OTP protection.
     */
    fun getUserPreferences(userAccessToken: AXSAccessToken) =
        AXSRequest<UserPreferenceResponse, AXSAuthorizationApiError>(
            url = buildVersionUrl(ApiType.Unified, ENDPOINT_PREFERENCES, API_VERSION),
            method = AXSRequest.Method.GET,
            responseParser = {
                gson.fromJson(
                    JsonReader(InputStreamReader(it)),
                    UserPreferenceResponse::class.java,
                )
            },
            errorReader = { input, code -> parseError(input, code) },
        ).addRequiredParameters()
            .addAuthorization(userAccessToken)

    // Result is true when the 1099 status is "REQUIRED" (case-insensitive)
    fun get1099AgreementStatus(userAccessToken: AXSAccessToken) =
        AXSRequest<Boolean, AXSAuthorizationApiError>(
            url = buildVersionUrl(ApiType.UnifiedAccounts, ENDPOINT_1099, API_VERSION),
            method = AXSRequest.Method.GET,
            responseParser = {
                with(gson.fromJson<Get1099StatusResponse>(JsonReader(InputStreamReader(it)), Get1099StatusResponse::class.java)) {
                    // The second argument turns on case-insensitive matching, so "required" and
                    // "Required" give true, while any other text such as "NOT_REQUIRED" gives
                    // false.
                    status.equals("REQUIRED", true)
                }
            },
            errorReader = { input, code -> parseError(input, code) },
        ).addAuthorization(userAccessToken)
}
