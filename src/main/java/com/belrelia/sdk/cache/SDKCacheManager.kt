/*
 * Persists the SDK's user, session and locale state behind the CacheManager contract. Every
 * property is a delegate, so reads and writes go straight to storage rather than to in-memory
 * fields. Most values are written into one private SharedPreferences file, with objects serialized
 * to JSON by the shared Gson instance. Order history is kept in a JSON file in the app cache
 * directory instead. clearUserCache resets the user-scoped subset by assigning through those same
 * delegates.
 */
package com.belrelia.sdk.cache

import android.content.Context
import android.content.SharedPreferences

import com.belrelia.sdk.api.models.locales.CountriesData
import com.belrelia.sdk.core.utils.GsonFileDelegate
import com.belrelia.sdk.core.utils.SharedPrefsDelegate
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSForm1099Data
import com.belrelia.sdk.models.AXSIdentity
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSUserProfile
import com.google.gson.Gson

import java.io.File

internal class SDKCacheManager(context: Context) :
    CacheManager {

    companion object {
        /**
         * Custom keys from setCustomValueByKey share this store with the fixed keys below, so a
         * custom key equal to one of them reads and writes that value.
         */
        private const val PREFERENCES_KEY = "com.belrelia.sdk.core.shared_preferences"

        private const val KEY_USER_PROFILE = "com.axssdk.cached.user_preferences"
        private const val KEY_IDENTITY = "com.axssdk.cached.identity"
        private const val KEY_IDENTITY_PUBLISHED = "identity_published"
        private const val KEY_IDENTITY_PUBLISH_TIMESTAMP = "com.axssdk.identity.publish.time"
        private const val KEY_IDENTITY_LINK_TIMESTAMP = "com.axssdk.identity.link.time"

        private const val KEY_AUTH_OTP_COOKIE = "com.axssdk.auth.otp.cookie"
        private const val KEY_LAST_TOKEN = "com.axssdk.auth.last_token"

        /**
         * This is a file name under cacheDir, not a preferences key; Android may delete files
         * there when storage runs low.
         */
        private const val ORDERS_CACHE_FILE = "com.belrelia.sdk.core.orders.json"
        private const val KEY_LOCALES_DATA = "com.axssdk.locales"
        private const val KEY_VERSION = "axs_sdk_version"
        private const val KEY_SMS_PERMISSION_REQUESTED =
            "com.axssdk.auth.sms.permission.requested"

        private const val KEY_LAST_NOTIFICATION_TIMESTAMP =
            "com.axssdk.notifications.last_notification_time"

        private const val KEY_FORM_1099 =
            "com.axssdk.account.form1099"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)
    private val ordersFile = File(context.cacheDir, ORDERS_CACHE_FILE)
    /**
     * Declared before the delegates because GsonFileDelegate receives this instance when the
     * properties are initialized.
     */
    private val gson = Gson()

    /**
     * Each assignment runs through its property's delegate setter. Identity, its timestamps,
     * lastUsedToken, supportedLocales, version and shownEventsTimestamp are not touched here. The
     * OTP cookie survives when clearUserSession is false.
     */
    override fun clearUserCache(clearUserSession: Boolean) {
        userProfile = null
        orderHistory = null
        smsPermissionRequested = false
        form1099Data = null
        if (clearUserSession) authOtpCookie = null
    }

    override fun getCustomValueByKey(key: String): String? {
        // Returns null when the key has never been stored.
        return prefs.getString(key, null)
    }

    override fun setCustomValueByKey(key: String, value: String?) {
        // Passing a null value makes SharedPreferences remove the key. apply() commits to disk
        // asynchronously.
        prefs.edit().putString(key, value).apply()
    }

    /**
     * The default passed for a missing version is the empty string.
     */
    override var version: String? by SharedPrefsDelegate.ofString(prefs, KEY_VERSION, "")
    /**
     * The trailing lambda given to fromJsonOrDefault supplies null as that call's default.
     */
    override var userProfile: AXSUserProfile? by SharedPrefsDelegate.ofObj<AXSUserProfile, String>(
        prefs,
        key = KEY_USER_PROFILE,
        fromJson = { SharedPrefsDelegate.fromJsonOrDefault(gson, it, AXSUserProfile::class.java) { null } },
        toJson = { gson.toJson(it) },
        default = { null },
        clearable = true
    )

    /**
     * Marked non-clearable and not reset by clearUserCache, so the last token outlives a user
     * cache clear.
     */
    override var lastUsedToken: AXSAccessToken? by SharedPrefsDelegate.ofObj<AXSAccessToken, String>(
        prefs,
        key = KEY_LAST_TOKEN,
        fromJson = { SharedPrefsDelegate.fromJsonOrDefault(gson, it, AXSAccessToken::class.java) { null } },
        toJson = { gson.toJson(it) },
        default = { null },
        clearable = false
    )

    override var authOtpCookie: String? by SharedPrefsDelegate.ofString(prefs, KEY_AUTH_OTP_COOKIE, "")

    override var identity: AXSIdentity? by SharedPrefsDelegate.ofObj(
        prefs,
        key = KEY_IDENTITY,
        fromJson = { SharedPrefsDelegate.fromJsonOrDefault(gson, it, AXSIdentity::class.java) { null } },
        toJson = { gson.toJson(it) },
        default = { null },
        clearable = true
    )
    override var isIdentityPublished: Boolean by SharedPrefsDelegate.ofBool(
        prefs,
        KEY_IDENTITY_PUBLISHED,
        default = false,
        clearable = true
    )
    override var lastIdentityPublishedTimestamp: Long by SharedPrefsDelegate.ofLong(
        prefs,
        KEY_IDENTITY_PUBLISH_TIMESTAMP,
        default = 0L,
        clearable = true
    )
    override var lastIdentityLinkedTimestamp: Long by SharedPrefsDelegate.ofLong(
        prefs,
        KEY_IDENTITY_LINK_TIMESTAMP,
        default = 0L,
        clearable = true
    )
    /**
     * The only property stored as a file rather than as a preferences entry.
     */
    override var orderHistory: AXSOrderHistory? by GsonFileDelegate(
        gson = gson,
        clazz = AXSOrderHistory::class.java,
        file = ordersFile,
        default = null,
        clearable = true
    )
    /**
     * Non-clearable and left intact by clearUserCache, since locale data is not tied to a user.
     */
    override var supportedLocales: CountriesData? by SharedPrefsDelegate.ofObj(
        prefs,
        key = KEY_LOCALES_DATA,
        fromJson = { SharedPrefsDelegate.fromJsonOrDefault(gson, it, CountriesData::class.java) { null } },
        toJson = { gson.toJson(it) },
        default = { null },
        clearable = false
    )
    /**
     * Reset to false by clearUserCache along with the profile, orders and form data.
     */
    override var smsPermissionRequested: Boolean by SharedPrefsDelegate.ofBool(prefs, KEY_SMS_PERMISSION_REQUESTED, false, clearable = true)
    override var shownEventsTimestamp: Long by SharedPrefsDelegate.ofLong(prefs, KEY_LAST_NOTIFICATION_TIMESTAMP, 0L, clearable = true)
    override var form1099Data: AXSForm1099Data? by SharedPrefsDelegate.ofObj(
        prefs,
        key = KEY_FORM_1099,
        fromJson = { SharedPrefsDelegate.fromJsonOrDefault(gson, it, AXSForm1099Data::class.java) { null } },
        toJson = { gson.toJson(it) },
        default = { null },
        clearable = true
    )
}
