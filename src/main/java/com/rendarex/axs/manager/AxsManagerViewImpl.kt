/*
 * Carries out the screen-level AXS actions on top of the AXS SDK wrapper. It keeps a single
 * loading dialog and sends the user either to the ticket list or to sign-in, depending on
 * authorization. It also shows dialogs that close the activity and stores the AXS email after a
 * profile reload. Ticket upload runs only when several gates pass. It then refreshes the AXS
 * ticket history and posts it to the backend on an RxJava chain whose errors are only logged.
 */
package com.rendarex.axs.manager

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.ui.content.auth.AXSSignInActivity
import com.belrelia.sdk.ui.content.tickets.AXSYourTicketsActivity
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.rendarex.axs.utils.refreshUserAxsTicketHistory
import com.rendarex.axs.wrapper.AXSWrapper
import com.rendarex.common.R
import com.rendarex.common.util.DialogUtil
import com.rendarex.data.client.model.v2.body.ProviderTicketBody
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.data.manager.logout.LogOutManager
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.strings.isNotNullOrEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AxsManagerViewImpl @Inject constructor(
    private val logOutManager: LogOutManager,
    private val firebaseManager: FirebaseManager,
    private val remoteConfig: RemoteConfig,
    private val ticketInteractor: TicketInteractor,
    private val preferences: Preferences,
    private val axsSDK: AXSWrapper
) : AxsViewInterface {

    /**
     * Only one dialog reference is kept, and each showProgressDialog call replaces it, so
     * hideProgressDialog acts on the most recent one only.
     */
    private var progressDialog: AlertDialog? = null

    override fun showProgressDialog(activity: Activity?) {
        progressDialog?.setCancelable(false)
        progressDialog = DialogUtil.createLoadingDialog(
            activity,
            activity?.getString(R.string.loading),
            activity?.getString(R.string.please_wait),
            false,
            null
        )
        progressDialog?.show()
    }

    override fun hideProgressDialog() {
        // Does nothing when no dialog was ever created or it is already gone, and the reference is
        // kept rather than cleared.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun attemptToUploadTickets() {
        // All four conditions must hold: an AXS token, a logged-in user, and both remote-config
        // switches for upload and for AXS integration; otherwise the call is a no-op.
        if (axsSDK.getToken() != null) {
            if (preferences.isUserLoggedIn() && remoteConfig.axsUploadTickets() && remoteConfig.integrateAxs()) {
                postAXSTickets()
            }
        }
    }

    override fun reloadUserProfile(accessToken: AXSAccessToken?, callback: (UseCase.Error?) -> Unit) {
        // A null accessToken falls back to the wrapper's current token, so callers can reload
        // without passing one.
        axsSDK.reloadUserProfile(ReloadUserProfile.Request(accessToken ?: axsSDK.getToken()),
            object : UseCase.OnResult<ReloadUserProfile.Response> {
                override fun onResult(result: UseCase.Result<ReloadUserProfile.Response>) {
                    // The email is saved only when the SDK reports authorization and the passed
                    // token has a non-empty access token but an empty refresh token; with a null
                    // argument this step is skipped even though the reload used the stored token.
                    if ((axsSDK.isAuthorized() && accessToken?.accessToken.isNotNullOrEmpty())) {
                        if (accessToken?.refreshToken.isNullOrEmpty()) {
                            preferences.setAxsUserEmail(axsSDK.getUserProfile()?.email)
                        }
                    }
                    // The callback runs after any email update and receives null on success, or
                    // the use case's error otherwise.
                    callback(if (result.success) null else result.error)
                }
            })
    }

    override fun clearCurrentUser() {
        logOutManager.logOutFromFrontend()
    }

    override fun clearDisposable() {
        logOutManager.clearDisposables()
    }

    override fun retrieveFlashId(flashIdCallBack: (String) -> Unit) {
        // Prefers the first linked user in the US region, so with linked users in two regions only
        // the US member id is passed on.
        val flashUserId =
            axsSDK.getLinkedFlashUsers()?.firstOrNull { it.region == AXSRegionData.US }?.memberId?.toString()

        if (!flashUserId.isNullOrEmpty()) {
            flashIdCallBack(flashUserId)
        } else {
            // The fallback calls toString on a possibly null member id, so the callback can
            // receive the text "null" rather than an empty string.
            flashIdCallBack(axsSDK.getLinkedFlashUser()?.memberId.toString())
        }
    }

    override fun presentAxsView(activity: Activity?) {
        // Logged before the authorization check, so the launch is recorded on both the ticket path
        // and the sign-in path.
        firebaseManager.logAxsSdkLaunch()
        if (axsSDK.isAuthorized()) {
            if (activity != null && activity.applicationContext != null) {
                // The loading dialog is hidden only on the authorized path, just before the ticket
                // screen opens.
                hideProgressDialog()
                // Callers' onActivityResult must match AXS_ACTIVITY_TICKET_CODE here and
                // AXS_ACTIVITY_LOGIN_CODE for sign-in.
                activity.startActivityForResult(
                    AXSYourTicketsActivity.getIntent(activity.applicationContext!!, true),
                    AxsManagerImpl.AXS_ACTIVITY_TICKET_CODE
                )
            }
        } else {
            // Unauthorized users are sent to the SDK sign-in screen instead of the ticket list.
            val intent = Intent(activity?.applicationContext, AXSSignInActivity::class.java)
            activity?.startActivityForResult(intent, AxsManagerImpl.AXS_ACTIVITY_LOGIN_CODE)
        }
    }

    override fun showErrorDialog(message: String, activity: Activity?) {
        // Closing the dialog also finishes the activity, and the title is left empty.
        DialogUtil.showSimpleDialog(activity,
            "",
            message,
            activity?.getString(R.string.close),
            DialogInterface.OnClickListener { dialog, which -> activity?.finish() })
    }

    override fun showForceLogoutDialog(activity: Activity?) {
        // Same close-and-finish behaviour as showErrorDialog, with the fixed force-logout text.
        DialogUtil.showSimpleDialog(activity,
            "",
            activity?.getString(R.string.force_logout_message),
            activity?.getString(R.string.close),
            DialogInterface.OnClickListener { dialog, which -> activity?.finish() })
    }

    override fun askForLogInAxs(activity: Activity?) {
        val intent = Intent(Intent.ACTION_VIEW)
        val deepLink = StringBuilder().apply {
            append(activity?.getString(R.string.UrlSchemeValue_App_Deeplink))
            append("://")
            append(activity?.getString(R.string.app_url_host_login))
        }
        intent.data = Uri.parse(deepLink.toString())
        // Started as a plain ACTION_VIEW intent, with no result requested.
        activity?.startActivity(intent)
    }

    private fun postAXSTickets() {
        // The history fetch runs on io and is observed on the main thread. The backend post is
        // moved back to io, and its result is logged and reduced to completion.
        refreshUserAxsTicketHistory(axsSDK, getUserEmail())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { response ->
                ticketInteractor.postTickets(ProviderTicketBody(response))
                    .subscribeOn(Schedulers.io())
                    .doAfterSuccess { (_, _, ticketsPostedSuccessfully) ->
                        Timber.d("Ticket posted to backend %s ", ticketsPostedSuccessfully)
                    }.ignoreElement()
            }.doOnError {
                // Errors are logged here and then swallowed by the empty error handler in
                // subscribe, so callers never learn of a failure.
                Timber.e(it)
            }.subscribe({}, {})
    }

    /**
     * Uses the app profile's email, not the stored AXS email, and falls back to an empty string
     * when no profile or email exists.
     */
    private fun getUserEmail()= preferences.getUserProfile()?.email?: ""
}
