/*
 * Connects the wrapped AXS SDK to the app's own accounts and then completes one requested action,
 * carried as an AXSEventState: show the AXS view, run a flash-id callback or upload tickets. If
 * the SDK is not authorized, or a profile reload fails, tokens are fetched through SSO. An HTTP
 * 404 from SSO falls back to the user's ticket account from getTicketAuths, refreshing its tokens
 * when that account asks for it. The tokens go into reloadUserProfile, and the requested action is
 * dispatched after the reload. Every Rx chain runs on io, delivers on the main thread and is
 * collected in one CompositeDisposable that clearDisposable clears.
 */
package com.rendarex.axs.manager

import android.app.Activity
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.usecases.base.UseCase
import com.rendarex.axs.data.AXSEventState
import com.rendarex.axs.data.AXSEventState.ShowAXS
import com.rendarex.axs.data.AXSEventState.UploadTicket
import com.rendarex.axs.wrapper.AXSWrapper
import com.rendarex.common.extensions.disposedBy
import com.rendarex.data.client.model.TicketAccessTokenBody
import com.rendarex.data.client.model.v2.response.TicketAuth
import com.rendarex.data.client.model.v2.response.TicketAuthRefreshInput
import com.rendarex.data.error.logError
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.login.LoginSSOInteractor
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.data.manager.ticket.axs.AxsManagerInterface
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.strings.isNotNullOrEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class AxsManagerImpl @Inject constructor(
        val loginSSOInteractor: LoginSSOInteractor,
        val axsView: AxsViewInterface,
        val preferences: Preferences,
        val remoteConfig: RemoteConfig,
        val ticketInteractor: TicketInteractor,
        val axsSDK: AXSWrapper
) : AxsManagerInterface {

    /**
     * Every subscription in this class is added here, and clearDisposable clears them.
     * CompositeDisposable.clear leaves the container usable, so later calls can still add to it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun attemptToShowAxs(activity: Activity?) {
        if (axsSDK.isAuthorized()) {
            // The reload's error decides the next step: null shows AXS straight away, and any
            // error falls back to fetching SSO tokens.
            axsView.reloadUserProfile { checkIfThrowsErrorAndProceed(it, activity) }
        } else {
            getAXSTokenFromSSOAndProceed(activity, ShowAXS)
        }
    }

    override fun logOutFromAxs() {
        axsSDK.getSignOut()
    }

    override fun retrieveFlashId(activity: Activity?, flashIdCallback: (flashId: String?) -> Unit) {
        if (axsSDK.isAuthorized()) {
            axsView.retrieveFlashId { flashId -> flashIdCallback(flashId) }
        } else {
            // The read is wrapped in a lambda so the flash id is read only after handleAXSEvents
            // has reloaded the profile with the new tokens.
            val callback = {
                axsView.retrieveFlashId { flashId -> flashIdCallback(flashId) }
            }
            getAXSTokenFromSSOAndProceed(activity, AXSEventState.FlashId(callback))
        }
    }

    override fun getAXSTokensFromSkeletonAccountAndProceed(activity: Activity?, uploadTicketsOnly: Boolean) {
        // true gives UploadTicket and false gives ShowAXS.
        val state = if (uploadTicketsOnly) AXSEventState.UploadTicket else ShowAXS
        getSkeletonAccountAndProceed(activity, state)
    }

    private fun getSkeletonAccountAndProceed(activity: Activity?, state: AXSEventState) {
        ticketInteractor.getTicketAuths()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    retrieveSkeletonAccount(response, activity, state)
                }, { t: Throwable ->
                    Timber.e(t)
                    // If the ticket auths can't be loaded, the event is still dispatched, just
                    // without any new tokens.
                    axsView.hideProgressDialog()
                    handleAXSEvents(state, activity)
                }).disposedBy(compositeDisposable)
    }

    override fun getTicketAuthAndPostAccessToken(activity: Activity?) {
        // Both remote flags must be on. Otherwise nothing is requested and the activity is left
        // open.
        if (remoteConfig.axsUploadTickets() && remoteConfig.integrateAxs()) {
            ticketInteractor.getTicketAuths()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        onRetrieveTicketAuthResponse(response, activity)
                    }, { t: Throwable ->
                        onTicketAuthFail(t, activity)
                    }).disposedBy(compositeDisposable)
        }
    }

    override fun clearDisposable() {
        compositeDisposable.clear()
        axsView.hideProgressDialog()
        axsView.clearDisposable()
    }

    /**
     * With a null error the AXS view is shown. Any error starts the SSO token flow, again with
     * ShowAXS.
     */
    private fun checkIfThrowsErrorAndProceed(error: UseCase.Error? = null, activity: Activity? = null) =
            if (error == null)
                handleAXSEvents(ShowAXS, activity)
            else getAXSTokenFromSSOAndProceed(activity, ShowAXS)

    private fun getAXSTokenFromSSOAndProceed(activity: Activity?, axsEventState: AXSEventState) {
        axsView.showProgressDialog(activity)
        // AXS_PROVIDER selects the provider. The request runs on io no matter where subscribeOn
        // sits in the chain.
        loginSSOInteractor.getSSOaxsToken(AXS_PROVIDER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    handleAxsTokens(response.accessToken, response.refreshToken, activity, axsEventState)
                }, { error ->
                    axsAuthError(error, activity, axsEventState)
                }).disposedBy(compositeDisposable)
    }

    private fun onTicketAuthFail(error: Throwable, activity: Activity?) {
        Timber.e(error)
        activity?.finish()
    }

    /**
     * If no account matches, the activity is finished without a PUT. A matching account gets the
     * SDK's current access token, which may be null.
     */
    private fun onRetrieveTicketAuthResponse(ticketAuthResponse: List<TicketAuth>, activity: Activity?) {
        val foundAccount = findMatchingTicketAccount(ticketAuthResponse)
        foundAccount?.id?.let { value: Int ->
            putTicketAuth(value, axsSDK.getToken()?.accessToken, activity)
        } ?: run { activity?.finish() }
    }

    /**
     * Returns the first entry that passes all three checks, or null for an empty list or no match.
     */
    private fun findMatchingTicketAccount(items: List<TicketAuth>) =
            items.firstOrNull { it.hasId() && axsEmailMatching(it) && it.isAxsIntegration() }


    private fun TicketAuth.hasId(): Boolean = this.id != null

    /**
     * Uses the stored AXS email when it is non-empty, otherwise the app's user email. Because the
     * comparison is ==, a null ticket email matches when the preference is also null.
     */
    private fun axsEmailMatching(ti: TicketAuth): Boolean =
            if (preferences.getAxsUserEmail().isNotNullOrEmpty())
                ti.userEmail?.email == preferences.getAxsUserEmail()
            else
                ti.userEmail?.email == preferences.getUserEmail()

    /**
     * A null integration or label gives false. The label must equal "AXS" exactly, case included.
     */
    private fun TicketAuth.isAxsIntegration(): Boolean =
            ticketIntegration?.label?.let { return it == AXS } ?: false

    private fun putTicketAuth(id: Int, axsAccessToken: String?, activity: Activity?) =
            ticketInteractor.putTicketAuth(id, TicketAccessTokenBody(axsAccessToken))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        Timber.v(response.component3())
                        // The activity finishes whether the PUT succeeds or fails.
                        activity?.finish()
                    }, { error ->
                        Timber.e(error)
                        activity?.finish()
                    }).disposedBy(compositeDisposable)

    private fun axsAuthError(error: Throwable, activity: Activity?, axsEventState: AXSEventState) {
        // A logged-out user is only asked to log in to AXS. The HTTP status is checked only for
        // logged-in users.
        if (preferences.isUserLoggedIn()) {
            // While logged in, errors other than HttpException only hide the progress dialog and
            // are logged.
            if (error is HttpException) {
                when (error.code()) {
                    // A 404 falls back to the ticket account, using the same event state.
                    404 -> getSkeletonAccountAndProceed(activity, axsEventState)
                    // A 422 clears the current user and forces a logout dialog.
                    422 -> axsView.apply {
                        clearCurrentUser()
                        showForceLogoutDialog(activity)
                        hideProgressDialog()
                    }
                    else -> axsView.apply {
                        showErrorDialog(error.message(), activity)
                        hideProgressDialog()
                    }
                }
            } else axsView.hideProgressDialog()
        } else axsView.askForLogInAxs(activity)
        // Runs after every branch above, so each error is logged once.
        logError(error)
    }

    private fun retrieveSkeletonAccount(ticketAuthResponse: List<TicketAuth>, activity: Activity?,
                                        axsEvent: AXSEventState) {
        val foundAccount = findMatchingTicketAccount(ticketAuthResponse)
        // findMatchingTicketAccount returns only entries with a non-null id, so the id check in
        // the refresh branch always passes. With no match, handleAxsTokens gets nulls: the profile
        // reloads without a token and the event is still dispatched.
        foundAccount?.let {
            if (it.shouldRefreshTokens())
                it.id?.let { id: Int -> refreshSkeletonAccountTokens(id, activity, axsEvent) } ?: run { }
            else
                handleAxsTokens(it.accessToken, it.refreshToken, activity, axsEvent)
        } ?: handleAxsTokens(null, null, activity, axsEvent)
    }

    /**
     * The account id is sent as its decimal string, so id 42 becomes "42".
     */
    private fun refreshSkeletonAccountTokens(id: Int, activity: Activity?, axsEvent: AXSEventState) =
            ticketInteractor.refreshTokens(TicketAuthRefreshInput(id.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ ticketAuthResponse ->
                        handleAxsTokens(
                                ticketAuthResponse.accessToken,
                                ticketAuthResponse.refreshToken,
                                activity, axsEvent
                        )
                    }, { error ->
                        Timber.e(error)
                        // If the refresh fails, the event is dispatched without reloading the
                        // profile.
                        handleAXSEvents(axsEvent, activity)
                    }).disposedBy(compositeDisposable)

    private fun handleAXSEvents(axsEventState: AXSEventState, activity: Activity? = null) {
        // Each of the three states is handled: ShowAXS presents the view, FlashId runs its stored
        // callback, and UploadTicket starts the upload.
        when (axsEventState) {
            ShowAXS -> {
                axsView.apply {
                    presentAxsView(activity)
                }
            }
            is AXSEventState.FlashId -> axsEventState.flashIdCallBack.invoke()
            UploadTicket -> {
                axsView.apply {
                    attemptToUploadTickets()
                }
            }
        }
    }

    private fun handleAxsTokens(accessToken: String?, refreshToken: String?, activity: Activity?, axsEventState: AXSEventState) {
        // A token is built only when both strings are non-null. An access token "a" with a null
        // refresh token gives null.
        val axsAccessToken = if (accessToken != null && refreshToken != null)
            AXSAccessToken(accessToken, refreshToken) else null
        axsView.apply {
            // The event is dispatched in the reload's completion callback, so it runs only after
            // the profile reload.
            reloadUserProfile(axsAccessToken, { handleAXSEvents(axsEventState, activity) })
        }
    }

    companion object {
        /**
         * Compared against TicketAuth integration labels in isAxsIntegration.
         */
        private const val AXS = "AXS"
        private const val AXS_PROVIDER = "axs"
        const val AXS_ACTIVITY_TICKET_CODE = 2994
        const val AXS_ACTIVITY_LOGIN_CODE = 123
    }
}
