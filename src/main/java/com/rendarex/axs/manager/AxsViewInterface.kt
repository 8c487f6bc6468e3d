/*
 * Declares the UI-facing AXS operations that AxsManagerViewImpl implements: dialogs, navigation to
 * AXS screens, profile reload, linked-user id lookup, ticket upload and logout cleanup.
 */
package com.rendarex.axs.manager

import android.app.Activity
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.usecases.base.UseCase

interface AxsViewInterface {
    fun showProgressDialog(activity: Activity?)

    fun hideProgressDialog()

    fun attemptToUploadTickets()

    /**
     * accessToken defaults to null, and the implementation then reloads with the wrapper's stored
     * token.
     */
    fun reloadUserProfile(
        accessToken: AXSAccessToken? = null,
        callback: (UseCase.Error?) -> Unit
    )

    fun clearCurrentUser()

    fun clearDisposable()

    fun retrieveFlashId(flashIdCallBack: (String) -> Unit)

    fun presentAxsView(activity: Activity?)

    fun showErrorDialog(message: String, activity: Activity?)

    fun showForceLogoutDialog(activity: Activity?)

    fun askForLogInAxs(activity: Activity?)
}
