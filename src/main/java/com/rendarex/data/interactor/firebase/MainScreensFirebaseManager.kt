/*
 * Declares six tab-view logging calls with no default bodies; only the discover call takes a
 * value, a nullable url.
 */
package com.rendarex.data.interactor.firebase

interface MainScreensFirebaseManager : BaseFirebaseManager {
    fun logShopTabView()
    fun logGenericTabView()
    fun logDiscoverTabView(url: String?)
    fun logWalletTabView()
    fun logSocialTabView()
    fun logBookingTabView()
}
