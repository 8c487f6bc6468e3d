/*
 * Stores app settings and user session state in the inherited `preferences` store, and the device
 * id in `arubaPreferences` as well. Flags and plain strings are read with fixed defaults and
 * written with `apply()`. Objects such as the OAuth token, the user profile, the selected event
 * and venue, and the review-request dates are stored as Gson JSON strings. On read, those objects
 * are parsed back, and parse failures are logged and returned as null. `isUserLoggedIn` needs both
 * the stored profile token and the stored OAuth token. `clearUserPreferences` resets the
 * user-bound keys and stores a fresh basket UUID.
 */
package com.rendarex.data.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.rendarex.data.R
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.OAuthToken
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.network.core.data.model.venue.Venue
import com.rendarex.data.network.general.data.PhysicalDeviceInfo
import com.rendarex.data.rxpref.Preference
import com.rendarex.data.rxpref.RxSharedPreferences
import com.rendarex.data.util.Strings
import java.util.Calendar
import java.util.Date
import java.util.UUID
import timber.log.Timber

class Preferences(context: Context?, physicalDeviceInfo: PhysicalDeviceInfo) :
    AbstractPreferences(context) {

    /**
     * Set in `init` from the constructor argument. `getDeviceId` reads its `deviceId` rather than
     * the value `saveDeviceId` stores.
     */
    private val physicalDeviceInfo: PhysicalDeviceInfo

    /**
     * Generates a random UUID and persists it under `BASKET_UUID` before returning it. Only
     * `clearUserPreferences` calls it, and that call ignores the returned value.
     */
    private fun newBasketUUID(): String {
        val basketGUID: String = UUID.randomUUID().toString()
        preferences.edit().putString(BASKET_UUID, basketGUID).apply()
        return basketGUID
    }

    /**
     * Each step overwrites or removes one user-bound key. `saveUserProfile(null)` stores the JSON
     * text "null", so `getUserProfile` then returns null and `getUserId` returns EMPTY.
     * `deleteOAuthToken` also makes `getOAuthToken` return null, so `isUserLoggedIn` is false
     * afterwards. The final step stores a new basket UUID, so no basket id carries over to the
     * next user.
     */
    fun clearUserPreferences() {
        setRegisteredToReward(false)
        setAxsUserEmail(null)
        saveIsUnlocked(false)
        saveLiveWallUnlockCode(EMPTY)
        saveLatestLoginType(EMPTY)
        saveUserProfile(null)
        deleteOAuthToken()
        newBasketUUID()
    }

    fun deleteOAuthToken() {
        // Holds the same lock as `saveOAuthToken`, so a removal and a save on this instance cannot
        // interleave.
        synchronized(this) { preferences.edit().remove(OAUTH_TOKEN).apply() }
    }

    fun getAudioLanguage(): String {
        return preferences.getString(AUDIO_LANGUAGE_CODE, EMPTY) ?: EMPTY
    }

    fun getAxsUserEmail(): String? {
        return preferences.getString(AXS_USER_EMAIL, null)
    }

    fun getCalendar(): Boolean {
        return preferences.getBoolean(CALENDAR, false)
    }

    fun getCamera(): Boolean {
        return preferences.getBoolean(CAMERA, false)
    }

    /**
     * Returns the id from the injected `PhysicalDeviceInfo`, not anything read from `preferences`.
     */
    fun getDeviceId(): String {
        return physicalDeviceInfo.deviceId
    }

    fun getDob(): String {
        return preferences.getString(DATE_OF_BIRTH, EMPTY) ?: EMPTY
    }

    /**
     * The value is an absolute epoch time in milliseconds. It is 0 when nothing has been stored,
     * which `isTokenExpired` treats as already expired.
     */
    fun getExpireAtMilliseconds(): Long {
        return preferences.getLong(EXPIRE_TOKEN_TIME_KEY, 0)
    }

    fun getFulfilmentPointCategoryId(): String {
        return preferences.getString(FULFILMENT_POINT_CATEGORY, EMPTY) ?: EMPTY
    }

    fun getLatestLoginType(): String {
        return preferences.getString(LOGIN_TYPE, EMPTY) ?: EMPTY
    }

    /**
     * Wraps `preferences` in a new `RxSharedPreferences` on every call. It exposes the
     * `LOCATION_NAME` key that `saveLocation` writes, with EMPTY as the default.
     */
    fun getLocation(): Preference<String> {
        val rxPreferences = RxSharedPreferences.create(preferences)
        return rxPreferences.getString(LOCATION_NAME, EMPTY)
    }

    fun getLocationCapture(): Boolean {
        return preferences.getBoolean(LOCATION_CAPTURE, false)
    }

    /**
     * Unlike the other string getters, the default when nothing is stored is "appInUse".
     */
    fun getLocationGranular(): String? {
        return preferences.getString(LOCATION_GRANULAR, "appInUse")
    }

    fun getMarketingConsent(): Boolean {
        return preferences.getBoolean(MARKETING_CONSENT, false)
    }

    /**
     * With no stored token, the EMPTY default goes to Gson, which returns null for empty input.
     * The method therefore returns null both for a missing token and for malformed JSON; only the
     * malformed case is logged.
     */
    fun getOAuthToken(): OAuthToken? {
        val jsonOAuthToken: String? = preferences.getString(OAUTH_TOKEN, EMPTY)
        try {
            return Gson().fromJson(jsonOAuthToken, OAuthToken::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.e("Couldn't getOAuthToken: %s", e.message)
            return null
        }
    }

    fun getPhotoSharing(): Boolean {
        return preferences.getBoolean(PHOTO_SHARING, false)
    }

    /**
     * The key is the fulfilment point id followed by `COLLECTION_DATE`, e.g. id "12" gives
     * "12COLLECTION_DATE". A null id is rendered by the string template as "null". Each point thus
     * keeps its own value, matching `setPickupPreferenceCollectionDate`.
     */
    fun getPickupPreferenceCollectionDate(fulfilmentPointId: String?): String? {
        return preferences.getString("$fulfilmentPointId$COLLECTION_DATE", null)
    }

    /**
     * Uses the same per-point suffix scheme as `savePickupPreferenceTimeslotId`, e.g.
     * "12TIMESLOT_ID".
     */
    fun getPickupPreferenceTimeslotId(fulfilmentPointId: String?): String? {
        return preferences.getString("$fulfilmentPointId$TIMESLOT_ID", null)
    }

    /**
     * Here the id is appended to the `PICKUP_TYPE` prefix instead, e.g. "PICKUP_TYPE12", matching
     * `setPickupPreferenceType`.
     */
    fun getPickupPreferenceType(fulfilmentPointId: String?): String? {
        return preferences.getString(PICKUP_TYPE + fulfilmentPointId, null)
    }

    fun getPushNotification(): Boolean {
        return preferences.getBoolean(PUSH_NOTIFICATION, false)
    }

    /**
     * The `TypeToken` keeps the generic element type `Date`, so Gson builds a `List<Date>` rather
     * than a list of untyped values. An empty stored string yields null, the same result as a
     * parse failure.
     */
    fun getReviewRequests(): List<Date>? {
        val jsonReviewRequests: String? = preferences.getString(REVIEW_REQUESTS, EMPTY)
        return try {
            val type = object :
                TypeToken<List<Date>>() {}.getType()
            Gson().fromJson(jsonReviewRequests, type)
        } catch (e: JsonSyntaxException) {
            Timber.e("Couldn't find review requests: %s", e.message)
            null
        }
    }

    /**
     * Catches `Error` as well as `Exception`, so any failure while parsing the stored JSON is
     * logged and returned as null rather than propagated.
     */
    fun getSelectedEvent(): Event? {
        return try {
            val jsonEvent: String? = preferences.getString(SELECTED_EVENT, EMPTY)
            Gson().fromJson(jsonEvent, Event::class.java)
        } catch (e: Exception) {
            Timber.e("Couldn't getSelectedEvent: %s", e.localizedMessage)
            null
        } catch (e: Error) {
            Timber.e("Couldn't getSelectedEvent: %s", e.localizedMessage)
            null
        }
    }

    /**
     * Returns 0 when no event is stored or it can't be parsed. `saveSelectedEvent(null)` also
     * leaves a stored event whose id is 0.
     */
    fun getSelectedEventId(): Int {
        val event: Event? = getSelectedEvent()
        return if (event != null) event.id else 0
    }

    /**
     * Same parse-and-fall-back-to-null handling as `getSelectedEvent`, reading `SELECTED_VENUE`.
     */
    fun getSelectedVenue(): Venue? {
        return try {
            val jsonVenue: String? = preferences.getString(SELECTED_VENUE, EMPTY)
            Gson().fromJson(jsonVenue, Venue::class.java)
        } catch (e: Exception) {
            Timber.e("Couldn't getSelectedVenue: %s", e.localizedMessage)
            null
        } catch (e: Error) {
            Timber.e("Couldn't getSelectedVenue: %s", e.localizedMessage)
            null
        }
    }

    /**
     * Returns EMPTY when no venue is stored, the JSON can't be parsed, or the venue's id is null.
     */
    fun getSelectedVenueId(): String {
        val venue: Venue? = getSelectedVenue()
        return venue?.id ?: EMPTY
    }

    fun getSsoV2Url(): String? {
        return preferences.getString(SSO_V2_URL, null)
    }

    /**
     * Returns a single space, not EMPTY, both when logged out and when the profile has no email.
     */
    fun getUserEmail(): String {
        return if (isUserLoggedIn()) {
            val profile: UserProfile? = getUserProfile()
            profile?.email ?: " "
        } else " "
    }

    /**
     * The profile's `token` field serves as the user id. Null and empty tokens both map to EMPTY,
     * which `isUserLoggedIn` treats as logged out.
     */
    fun getUserId(): String {
        val profile: UserProfile? = getUserProfile()
        val token: String? = profile?.token
        return if (!token.isNullOrEmpty()) token else EMPTY
    }

    /**
     * Reads the profile's numeric `id` rather than its `token`, and passes it through `toInt()`
     * before converting to text. A missing profile or a null id gives EMPTY.
     */
    fun getUserIdV3(): String {
        val profile: UserProfile? = getUserProfile()
        val id = profile?.id
        return if (id != null) id.toInt().toString() else EMPTY
    }

    /**
     * Reads the JSON written by `saveUserProfile`. A stored "null" or a missing value yields null,
     * and a parse failure is logged and also yields null.
     */
    fun getUserProfile(): UserProfile? {
        return try {
            val jsonUserProfile: String? = preferences.getString(USER_PROFILE_V3, EMPTY)
            Gson().fromJson(jsonUserProfile, UserProfile::class.java)
        } catch (e: Exception) {
            Timber.e("Couldn't getUserProfile: %s", e.localizedMessage)
            null
        } catch (e: Error) {
            Timber.e("Couldn't getUserProfile: %s", e.localizedMessage)
            null
        }
    }

    /**
     * Defaults to an empty string when no id has been stored.
     */
    fun getVgsPaymentId(): String? {
        return preferences.getString(VGS_PAYMENT_ID, "")
    }

    fun getWasAxsOpened(): Boolean {
        return preferences.getBoolean(WAS_AXS_OPENED, false)
    }

    fun getWereDevicePermissionsRequested(): Boolean {
        return preferences.getBoolean(WERE_DEVICE_PERMISSIONS_REQUESTED, false)
    }

    fun isBluetoothPermissionAllowed(): Boolean {
        return preferences.getBoolean(IS_Bluetooth_PERM_ALLOWED, false)
    }

    fun isBluetoothPermissionAsked(): Boolean {
        return preferences.getBoolean(IS_Bluetooth_PERM_ASKED, false)
    }

    fun isCameraPermissionAccepted(): Boolean {
        return preferences.getBoolean(CAMERA_PERMISSION, false)
    }

    fun isDeviceRegistered(): Boolean {
        return preferences.getBoolean(IS_DEVICE_REGISTERED, false)
    }

    fun isLocationPermissionAccepted(): Boolean {
        return preferences.getBoolean(LOCATION_PERMISSION, false)
    }

    fun isLocationPermissionAsked(): Boolean {
        return preferences.getBoolean(IS_LOCATION_PERM_ASKED, false)
    }

    fun isNewsAnimViewed(): Boolean {
        return preferences.getBoolean(NEWS_ANIM_VIEWED, false)
    }

    /**
     * The key comes from a string resource rather than the companion constants. The default is
     * true, unlike the other boolean getters here.
     */
    fun isNotificationsEnabled(): Boolean {
        return preferences.getBoolean(context.getString(R.string.pref_key_general_notifications), true)
    }

    fun isPaymentProceed(): Boolean {
        return preferences.getBoolean(PAYMENT_PROCEED, false)
    }

    fun isPushPermissionAsked(): Boolean {
        return preferences.getBoolean(IS_PUSH_PERM_ASKED, false)
    }

    fun isRegisteredToReward(): Boolean {
        return preferences.getBoolean(REWARD_REGISTERED, false)
    }

    fun isSelfiePermissionAccepted(): Boolean {
        return preferences.getBoolean(SELFIE_PERMISSION, false)
    }

    fun isSelfieUsed(): Boolean {
        return preferences.getBoolean(IS_SELFIE_USED, false)
    }

    fun isTCAccepted(): Boolean {
        return preferences.getBoolean(T_AND_C_ACCEPTED, false)
    }

    /**
     * Compares the current wall-clock time with the stored absolute expiry. For example, an expiry
     * of 1000 ms is expired from a current time of 1000 onwards. An unset expiry defaults to 0, so
     * it always counts as expired.
     */
    fun isTokenExpired(): Boolean {
        val currentTimeInMilliseconds: Long = Calendar.getInstance().getTimeInMillis()
        return currentTimeInMilliseconds >= getExpireAtMilliseconds()
    }

    /**
     * Both parts must hold: a non-empty profile token and an OAuth token that parses. Clearing
     * either one, as `clearUserPreferences` does, makes this false. Each call parses both JSON
     * values again.
     */
    fun isUserLoggedIn(): Boolean {
        return !getUserId().equals(EMPTY, ignoreCase = true) && getOAuthToken() != null
    }

    fun saveCalendar(calendar: Boolean) {
        preferences.edit().putBoolean(CALENDAR, calendar).apply()
    }

    fun saveCamera(camera: Boolean) {
        preferences.edit().putBoolean(CAMERA, camera).apply()
    }

    /**
     * Uses `commit()` rather than `apply()` so both writes finish before the method returns. The
     * lint suppression above covers that choice.
     */
    @SuppressLint("ApplySharedPref")
    fun saveDeviceId(deviceId: String) {
        preferences.edit().putString(DEVICE_ID, deviceId).commit()
        // Stores the same id in the second store, under the `PREF_UNIQUE_ID` key.
        arubaPreferences.edit().putString(ARUBA_PREFERENCES, deviceId).commit()
    }

    fun saveDob(dob: String) {
        preferences.edit().putString(DATE_OF_BIRTH, dob).apply()
    }

    fun saveIsPaymentProceed(paymentProceed: Boolean) {
        preferences.edit().putBoolean(PAYMENT_PROCEED, paymentProceed).apply()
    }

    fun saveIsSelfieUsed(isSelfieUsed: Boolean) {
        preferences.edit().putBoolean(IS_SELFIE_USED, isSelfieUsed).apply()
    }

    fun saveIsTCAccepted(termsAccepted: Boolean) {
        preferences.edit().putBoolean(T_AND_C_ACCEPTED, termsAccepted).apply()
    }

    fun saveIsUnlocked(isUnlocked: Boolean) {
        preferences.edit().putBoolean(IS_UNLOCKED, isUnlocked).apply()
    }

    fun saveLatestLoginType(loginType: String) {
        preferences.edit().putString(LOGIN_TYPE, loginType).apply()
    }

    fun saveLiveWallUnlockCode(unlockCode: String) {
        preferences.edit().putString(UNLOCK_CODE, unlockCode).apply()
    }

    fun saveLocation(locationName: String) {
        preferences.edit().putString(LOCATION_NAME, locationName).apply()
    }

    fun saveLocationCapture(locationCapture: Boolean) {
        preferences.edit().putBoolean(LOCATION_CAPTURE, locationCapture).apply()
    }

    fun saveLocationGranular(locationGranular: String) {
        preferences.edit().putString(LOCATION_GRANULAR, locationGranular).apply()
    }

    /**
     * A token missing its type or access token is dropped without any log, and any previously
     * stored token stays in place. The lock is shared with `deleteOAuthToken`.
     */
    fun saveOAuthToken(oAuthToken: OAuthToken) {
        synchronized(this) {
            if (Strings.isNullOrEmpty(oAuthToken.tokenType) || Strings.isNullOrEmpty(oAuthToken.accessToken)) return
            val jsonOAuthToken: String = Gson().toJson(oAuthToken)
            preferences.edit().putString(OAUTH_TOKEN, jsonOAuthToken).apply()
        }
    }

    fun savePhotoSharing(photoSharing: Boolean) {
        preferences.edit().putBoolean(PHOTO_SHARING, photoSharing).apply()
    }

    /**
     * Writes under the same "<id>TIMESLOT_ID" key that `getPickupPreferenceTimeslotId` reads. A
     * null `timeSlotId` is passed on to `putString` as is.
     */
    fun savePickupPreferenceTimeslotId(fulfilmentPointId: String?, timeSlotId: String?) {
        preferences.edit().putString("$fulfilmentPointId$TIMESLOT_ID", timeSlotId).apply()
    }

    fun savePushNotification(pushNotification: Boolean) {
        preferences.edit().putBoolean(PUSH_NOTIFICATION, pushNotification).apply()
    }

    /**
     * For a non-null event, stores its JSON directly. For null, it re-reads the stored event, sets
     * its id to 0 and writes it back, so `getSelectedEventId` then returns 0. If nothing parseable
     * was stored, `toJson(null)` writes the text "null", which later reads back as null.
     */
    fun saveSelectedEvent(event: Event?) {
        val gson = Gson()
        val jsonEvent: String = if (event != null) {
            gson.toJson(event)
        } else {
            val selectedEvent: Event? = getSelectedEvent()
            selectedEvent?.id = 0
            gson.toJson(selectedEvent)
        }
        preferences.edit().putString(SELECTED_EVENT, jsonEvent).apply()
    }

    /**
     * Stores the venue as JSON under `SELECTED_VENUE`, which `getSelectedVenue` parses back.
     */
    fun saveSelectedVenue(venue: Venue) {
        val gson = Gson()
        val jsonVenue: String = gson.toJson(venue)
        preferences.edit().putString(SELECTED_VENUE, jsonVenue).apply()
    }

    /**
     * A null profile is serialized to the text "null" rather than removing the key. Reads then
     * return null, which is how `clearUserPreferences` logs the user out of the profile.
     */
    fun saveUserProfile(userProfile: UserProfile?) {
        val gson = Gson()
        val jsonUserProfile: String = gson.toJson(userProfile)
        preferences.edit().putString(USER_PROFILE_V3, jsonUserProfile).apply()
    }

    fun saveVenuesListSize(venuesListSize: Int) {
        preferences.edit().putInt(VENUES_LIST_SIZE, venuesListSize).apply()
    }

    fun setAudioLanguage(code: String) {
        preferences.edit().putString(AUDIO_LANGUAGE_CODE, code).apply()
    }

    fun setAxsUserEmail(email: String?) {
        preferences.edit().putString(AXS_USER_EMAIL, email).apply()
    }

    fun setBluetoothPermissionAllowed(isBluetoothAllowed: Boolean) {
        preferences.edit().putBoolean(IS_Bluetooth_PERM_ALLOWED, isBluetoothAllowed).apply()
    }

    fun setBluetoothPermissionAsked(isBluetoothAsked: Boolean) {
        preferences.edit().putBoolean(IS_Bluetooth_PERM_ASKED, isBluetoothAsked).apply()
    }

    fun setCameraPermissionAccepted() {
        preferences.edit().putBoolean(CAMERA_PERMISSION, true).apply()
    }

    fun setDeviceRegistered(isDeviceRegistered: Boolean) {
        preferences.edit().putBoolean(IS_DEVICE_REGISTERED, isDeviceRegistered).apply()
    }

    /**
     * Expects an absolute epoch time in milliseconds, because `isTokenExpired` compares it
     * directly with the current time.
     */
    fun setExpireAtMilliseconds(value: Long) {
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putLong(EXPIRE_TOKEN_TIME_KEY, value)
        editor.apply()
    }

    fun setFulfilmentPointCategoryId(fulfilmentPointCategoryId: String) {
        preferences.edit().putString(FULFILMENT_POINT_CATEGORY, fulfilmentPointCategoryId).apply()
    }

    fun setLocationPermissionAccepted() {
        preferences.edit().putBoolean(LOCATION_PERMISSION, true).apply()
    }

    fun setLocationPermissionAsked(isLocationAsked: Boolean) {
        preferences.edit().putBoolean(IS_LOCATION_PERM_ASKED, isLocationAsked).apply()
    }

    fun setMarketingConsent(value: Boolean) {
        preferences.edit().putBoolean(MARKETING_CONSENT, value).apply()
    }

    fun setNewsAnimViewed() {
        preferences.edit().putBoolean(NEWS_ANIM_VIEWED, true).apply()
    }

    /**
     * Writes the same resource-derived key that `isNotificationsEnabled` reads.
     */
    fun setNotificationsEnabled(isEnabled: Boolean) {
        preferences.edit().putBoolean(
            context.getString(R.string.pref_key_general_notifications),
            isEnabled
        ).apply()
    }

    /**
     * Uses the "<id>COLLECTION_DATE" key form that `getPickupPreferenceCollectionDate` reads.
     */
    fun setPickupPreferenceCollectionDate(fulfilmentPointId: String?, collectionDate: String?) {
        preferences.edit().putString("$fulfilmentPointId$COLLECTION_DATE", collectionDate).apply()
    }

    /**
     * Uses the "PICKUP_TYPE<id>" form, with the prefix in front, which `getPickupPreferenceType`
     * reads.
     */
    fun setPickupPreferenceType(fulfilmentPointId: String?, pickupType: String) {
        preferences.edit().putString(PICKUP_TYPE + fulfilmentPointId, pickupType).apply()
    }

    fun setPushPermissionAsked(isPushAsked: Boolean) {
        preferences.edit().putBoolean(IS_PUSH_PERM_ASKED, isPushAsked).apply()
    }

    fun setRegisteredToReward(isRegistered: Boolean) {
        preferences.edit().putBoolean(REWARD_REGISTERED, isRegistered).apply()
    }

    /**
     * A null list is stored as the text "null", which `getReviewRequests` reads back as null.
     */
    fun setReviewRequests(value: List<Date>?) {
        val gson = Gson()
        val jsonReviewRequests: String = gson.toJson(value)
        preferences.edit().putString(REVIEW_REQUESTS, jsonReviewRequests).apply()
    }

    fun setSelfiePermissionAccepted() {
        preferences.edit().putBoolean(SELFIE_PERMISSION, true).apply()
    }

    fun setSsoV2Url(url: String?) {
        preferences.edit().putString(SSO_V2_URL, url).apply()
    }

    fun setVgsPaymentId(vgsPaymentId: String?) {
        preferences.edit().putString(VGS_PAYMENT_ID, vgsPaymentId).apply()
    }

    fun setWasAxsOpened(wasOpened: Boolean) {
        preferences.edit().putBoolean(WAS_AXS_OPENED, wasOpened).apply()
    }

    fun setWereDevicePermissionsRequested(value: Boolean) {
        preferences.edit().putBoolean(WERE_DEVICE_PERMISSIONS_REQUESTED, value).apply()
    }

    /**
     * Only the first four keys are public; the rest are used solely inside this class. The pickup
     * keys are fragments that get combined with a fulfilment point id, not complete keys.
     */
    companion object {
        const val USER_PROFILE_V3 = "user-profile-v3"
        const val OAUTH_TOKEN = "oauth-token"
        const val SELECTED_EVENT = "selected-event-v3"
        const val SELECTED_VENUE = "selected-venue"
        private const val ARUBA_PREFERENCES = "PREF_UNIQUE_ID"
        private const val AUDIO_LANGUAGE_CODE = "audio-language-code"
        private const val AXS_USER_EMAIL = "axsUserEmail"
        private const val BASKET_UUID = "basket-uuid"
        private const val CALENDAR = "calendar"
        private const val CAMERA = "camera"
        private const val CAMERA_PERMISSION = "camera-permission"
        /**
         * Suffix appended after a fulfilment point id, e.g. "12COLLECTION_DATE".
         */
        private const val COLLECTION_DATE = "COLLECTION_DATE"
        private const val DATE_OF_BIRTH = "date-of-birth"
        private const val DEVICE_ID = "device-id"
        /**
         * Default for many string reads and the reset value in `clearUserPreferences`. `getUserId`
         * also returns it to signal that no user is present.
         */
        private const val EMPTY = ""
        private const val EXPIRE_TOKEN_TIME_KEY = "ExpireTokenOAuth"
        private const val FULFILMENT_POINT_CATEGORY = "fulfilmentPointCategory"
        private const val IS_Bluetooth_PERM_ALLOWED = "bluetooth-perm-allowed"
        private const val IS_Bluetooth_PERM_ASKED = "bluetooth-perm-asked"
        private const val IS_DEVICE_REGISTERED = "device-is-registered"
        private const val IS_LOCATION_PERM_ASKED = "location-perm-asked"
        private const val IS_PUSH_ALLOWED = "push-perm-allowed"
        private const val IS_PUSH_PERM_ASKED = "push-perm-asked"
        private const val IS_SELFIE_USED = "is-selfie-used"
        private const val IS_UNLOCKED = "is-unlocked"
        private const val LOCATION_CAPTURE = "locationCapture"
        private const val LOCATION_GRANULAR = "locationGranular"
        private const val LOCATION_NAME = "location-name"
        private const val LOCATION_PERMISSION = "location-permission"
        private const val LOGIN_TYPE = "login-type"
        private const val MARKETING_CONSENT = "marketingConsent"
        private const val NEWS_ANIM_VIEWED = "news-anim-viewed"
        private const val PAYMENT_PROCEED = "payment-proceed"
        private const val PHOTO_SHARING = "photoSharing"
        /**
         * Prefix placed before a fulfilment point id, e.g. "PICKUP_TYPE12".
         */
        private const val PICKUP_TYPE = "PICKUP_TYPE"
        private const val PUSH_NOTIFICATION = "pushNotification"
        private const val REVIEW_REQUESTS = "reviewRequests"
        private const val REWARD_REGISTERED = "registered-reward"
        private const val SELFIE_PERMISSION = "selfie-permission"
        private const val SSO_V2_URL = "sso-v2-url"
        /**
         * Suffix appended after a fulfilment point id, like `COLLECTION_DATE`.
         */
        private const val TIMESLOT_ID = "TIMESLOT_ID"
        private const val T_AND_C_ACCEPTED = "t-c-accepted"
        private const val UNLOCK_CODE = "unlock-code"
        private const val VENUES_LIST_SIZE = "VenuesListSize"
        private const val VGS_PAYMENT_ID = "vgsPaymentId"
        private const val WAS_AXS_OPENED = "wasAxsOpened"
        private const val WERE_DEVICE_PERMISSIONS_REQUESTED = "wereDevicePermissionsRequested"
    }

    /**
     * Copies the constructor argument into the field that `getDeviceId` reads.
     */
    init {
        this.physicalDeviceInfo = physicalDeviceInfo
    }
}
