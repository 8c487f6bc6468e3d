package com.belrelia.sdk.ui.base.data

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSUserProfile
import java.util.Date

/** What the screens load for the signed-in user: the orders, the profile and their states. */
interface DataLoader {

    /** An order history as the screens show it: when it was loaded and the order that comes next. */
    data class OrderHistoryData(
        val history: AXSOrderHistory,
        val updated: Date?,
        val mostActualEvent: AXSOrder?,
    )

    /** The kept history, or null when none is kept. */
    suspend fun getCachedOrderHistory(): OrderHistoryData?

    /** Loads the history from the server; null when the load failed. */
    suspend fun reloadOrderHistory(clearCache: Boolean): OrderHistoryData?

    /** Loads the profile again; null when no user is signed in or the load failed. */
    suspend fun reloadUserProfile(): AXSUserProfile?

    fun getUserProfile(): AXSUserProfile?

    /** Whether the user must fill the 1099 tax form; null when unknown. */
    suspend fun is1099FormRequired(forceReload: Boolean): Boolean?

    /** Whether the signed-in user's e-mail address is verified; null when unknown. */
    suspend fun isEmailVerified(): Boolean?

    fun signOut()
}
