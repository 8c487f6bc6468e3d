/*
 * Declares the AXS ticketing operations, which callers get through the nested Provider. Flash IDs
 * come back asynchronously through a callback that may receive null.
 */
package com.rendarex.data.manager.ticket.axs

import android.app.Activity

interface AxsManagerInterface {

    fun attemptToShowAxs(activity: Activity?)
    fun getTicketAuthAndPostAccessToken(activity: Activity?)
    fun logOutFromAxs()
    fun clearDisposable()
    fun retrieveFlashId(activity: Activity?, flashIdCallback: (String?) -> Unit)
    fun getAXSTokensFromSkeletonAccountAndProceed(
        activity: Activity?,
        uploadTicketsOnly: Boolean = false,
    )

    interface Provider {
        fun get(): AxsManagerInterface
    }
}
