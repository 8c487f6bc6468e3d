/*
 * Gives each remote feature setting a named accessor that reads one fixed key from
 * RemoteConfigStorageManager. On/off flags use getBoolean, URLs and ids use getString, tab
 * positions, the maximum quantity and the minimum Android version use getInteger, and the map zoom
 * uses getFloat. Nothing is cached here, so every call goes back to the storage manager and sees
 * its current value. The string literal, not the method name, decides what is looked up: renaming
 * a method changes no behaviour, but editing a key silently points the method at another setting.
 */
package com.rendarex.data.shared

import com.rendarex.data.database.remoteConfig.RemoteConfigStorageManager
import javax.inject.Inject

class RemoteConfig @Inject constructor(
    private val frameRemoteConfig: RemoteConfigStorageManager
) {

    /**
     * Each accessor has an expression body with an inferred return type, so its type follows
     * whichever RemoteConfigStorageManager getter it calls.
     */
    fun hasToCheckNetworkConnection() = frameRemoteConfig.getBoolean("PoorConnectivity_Warning")
    fun isStripeEnabled() = frameRemoteConfig.getBoolean("Payment_Method_StripeCard")
    fun isSepaEnabled() = frameRemoteConfig.getBoolean("Payment_Method_StripeSEPA")
    fun isVgsEnabled() = frameRemoteConfig.getBoolean("Payment_Method_VGSCard")
    fun isEventBadgeEnabled() = frameRemoteConfig.getBoolean("Events_Booking_Badge")
    /**
     * This reads the same key as isEventBadgeEnabled, so the two always return the same value and
     * can't be switched separately.
     */
    fun showTabBadgeText() = frameRemoteConfig.getBoolean("Events_Booking_Badge")
    fun isAllFulfilmentPointsEnabled() =
        frameRemoteConfig.getBoolean("Ordering_FulfilmentPoint_Filter_All")

    fun isSsoV2LoginEnabled() = frameRemoteConfig.getBoolean("Type_SSO")
    fun showLogoutInMyTickets() = frameRemoteConfig.getBoolean("CanLogout")
    fun showNativeReview() = frameRemoteConfig.getBoolean("NativeAppReview")
    fun showPushDialogs() = frameRemoteConfig.getBoolean("Push")
    fun isRefreshOnPushActivated() = frameRemoteConfig.getBoolean("Push_Refresh")

    fun showCheckoutMap() = frameRemoteConfig.getBoolean("Ordering_Checkout_Map")
    fun isBasketIconVisible() = frameRemoteConfig.getBoolean("Ordering_Basket")
    fun getSupportUrl() = frameRemoteConfig.getString("CustomerSupport_Url")
    /**
     * Despite its name, this returns the integer stored under the minimum-version key, not the
     * app's own version code.
     */
    fun getVersionCode() = frameRemoteConfig.getInteger("MinimumVersion_Android")
    fun integrateAxs() = frameRemoteConfig.getBoolean("Integration_AXS")
    fun axsUploadTickets() = frameRemoteConfig.getBoolean("Integration_AXS_TicketUpload")
    fun getUpdateUrl() = frameRemoteConfig.getString("StoreUrl_Android")
    fun getPrivacyUrl() = frameRemoteConfig.getString("Privacy_Url")
    fun getTermsUrl() = frameRemoteConfig.getString("Terms_Url")
    fun isBuyNowButtonEnabled() = frameRemoteConfig.getBoolean("Ordering_BuyNow")
    fun isWishListEnabled() = frameRemoteConfig.getBoolean("Events_MyEvents")
    fun isLeagueTableEnabled() = frameRemoteConfig.getBoolean("LeagueTable")
    fun isShowMarketingEnabled() = frameRemoteConfig.getBoolean("Register_Field_MarketingConsent")
    fun showShopDateOfBirthPicker() = frameRemoteConfig.getBoolean("Ordering_DOBPermission")
    /**
     * The Clive accessors read the Type_Core and Register_Field_* keys, and the method names share
     * no wording with those keys. When tracing a setting, search by key.
     */
    fun isCliveLoginEnabled() = frameRemoteConfig.getBoolean("Type_Core")
    fun isLoginCliveGender() = frameRemoteConfig.getBoolean("Register_Field_Gender")
    fun isLoginClivePhone() = frameRemoteConfig.getBoolean("Register_Field_Phone")
    fun isLoginCliveDob() = frameRemoteConfig.getBoolean("Register_Field_DOB")

    fun isLoginCliveTAndC() = frameRemoteConfig.getBoolean("Register_Field_TermsAndConditions")
    fun isGoogleLoginEnabled() = frameRemoteConfig.getBoolean("Type_Google")
    fun isFacebookLoginEnabled() = frameRemoteConfig.getBoolean("Type_Facebook")
    fun isFacebookPermissionEmail() = frameRemoteConfig.getBoolean("Type_Facebook_Permission_Email")

    fun isFacebookPermissionUserLikes() =
        frameRemoteConfig.getBoolean("Type_Facebook_Permission_UserLikes")

    fun isFacebookPermissionUserBirthday() =
        frameRemoteConfig.getBoolean("Type_Facebook_Permission_UserBirthday")

    fun isOrderingPickupPreferenceAsap() =
        frameRemoteConfig.getBoolean("Ordering_PickupPreference_ASAP")

    fun isOrderingPickupPreferencePreOrder() =
        frameRemoteConfig.getBoolean("Ordering_PickupPreference_PreOrder")

    /**
     * This key and the next use upper-case CHECKIN, while the ASAP and PreOrder keys use mixed
     * case. The lookup uses each literal exactly as written.
     */
    fun isOrderingPickupPreferenceCheckIn() =
        frameRemoteConfig.getBoolean("Ordering_PickupPreference_CHECKIN")

    fun isOrderingCheckInLocked() =
        frameRemoteConfig.getBoolean("Ordering_PickupPreference_CHECKIN_Locked")

    fun getProductMaxQuantity() = frameRemoteConfig.getInteger("Ordering_MaxQuantity")
    /**
     * This is the only accessor read with getFloat, and the value is returned as stored, with no
     * range check in this class.
     */
    fun getDefaultVenueMapZoom() = frameRemoteConfig.getFloat("Map_Initial_Zoom")
    fun isLocationSelectionEnabled() = frameRemoteConfig.getBoolean("LocationSelector")
    fun isTicketSharingEnabled() = frameRemoteConfig.getBoolean("Tickets_Sharing")
    fun hasScheduledType() = frameRemoteConfig.getBoolean("Events_MyEvents_ActionType_Scheduled")
    fun hasGoingType() = frameRemoteConfig.getBoolean("Events_MyEvents_ActionType_Going")
    fun hasInterestedType() = frameRemoteConfig.getBoolean("Events_MyEvents_ActionType_Interested")
    fun hasPaymentProvider() = frameRemoteConfig.getBoolean("Payment_ProviderLogo")
    fun useArubaProximity() = frameRemoteConfig.getBoolean("Aruba_Map")
    /**
     * The eight tab positions are read as separate integers. This class doesn't check that they
     * are distinct or within any range, so code that orders the tabs must cope with duplicates.
     */
    fun getDiscoverTabOrder() = frameRemoteConfig.getInteger("Tab_Order_Discover")
    fun getBookingTabOrder() = frameRemoteConfig.getInteger("Tab_Order_Booking")
    fun getEventTabOrder() = frameRemoteConfig.getInteger("Tab_Order_Events")
    fun getAccountTabOrder() = frameRemoteConfig.getInteger("Tab_Order_Account")
    fun getSocialTabOrder() = frameRemoteConfig.getInteger("Tab_Order_Social")
    fun getLineupTabOrder() = frameRemoteConfig.getInteger("Tab_Order_Lineup")
    fun getShopTabOrder() = frameRemoteConfig.getInteger("Tab_Order_Shop")
    fun getOtherTabOrder() = frameRemoteConfig.getInteger("Tab_Order_Other")
    fun isLinkedTicketAccounts() = frameRemoteConfig.getBoolean("LinkedTicketAccounts")
    fun isPhoneNumberToolTip() = frameRemoteConfig.getBoolean("PhoneNumberTooltip")
    fun isEmailToolTipEnabled() = frameRemoteConfig.getBoolean("EmailTooltip")
    fun isEmailVerificationEnabled() = frameRemoteConfig.getBoolean("EmailVerification")
    fun isSearchEnabled() = frameRemoteConfig.getBoolean("Events_SearchBar")
    fun isVenueBased() = frameRemoteConfig.getBoolean("VenueSelection")
    fun isPelveVikEnabled() = frameRemoteConfig.getBoolean("PelveVik")
    fun isDynamicYieldEnabled() = frameRemoteConfig.getBoolean("DynamicYield")
    /**
     * This returns the raw string from the storage manager, so what an empty or absent value gives
     * depends on RemoteConfigStorageManager.getString.
     */
    fun getSSOProviderId() = frameRemoteConfig.getString("SSOProviderId")
    fun isFilterEnabled() = frameRemoteConfig.getBoolean("Events_VenueFilter")
    fun isForceLoginActivated() = frameRemoteConfig.getBoolean("ForceLogin")
}
