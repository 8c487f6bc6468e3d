package com.belrelia.sdk.cache

import com.belrelia.sdk.api.models.locales.CountriesData
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSForm1099Data
import com.belrelia.sdk.models.AXSIdentity
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSUserProfile

/** What the SDK keeps between runs: the user's session, profile and cached data. */
interface CacheManager {
    var version: String?
    var userProfile: AXSUserProfile?
    var lastUsedToken: AXSAccessToken?
    var authOtpCookie: String?
    var identity: AXSIdentity?
    var isIdentityPublished: Boolean
    var lastIdentityPublishedTimestamp: Long
    var lastIdentityLinkedTimestamp: Long
    var orderHistory: AXSOrderHistory?
    var supportedLocales: CountriesData?
    var smsPermissionRequested: Boolean
    var shownEventsTimestamp: Long
    var form1099Data: AXSForm1099Data?

    /** Forgets the user's data; with clearUserSession also the OTP session cookie. */
    fun clearUserCache(clearUserSession: Boolean)

    fun getCustomValueByKey(key: String): String?

    fun setCustomValueByKey(key: String, value: String?)
}
