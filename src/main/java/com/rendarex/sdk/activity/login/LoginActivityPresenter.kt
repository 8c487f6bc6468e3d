/*
 * Drives the login screen by turning Google and Facebook sign-in results, consent choices and
 * single sign-on address lookups into interactor calls, then reporting each outcome to
 * LoginActivityView. Network calls run on the io scheduler and are observed on the main thread.
 * Each callback checks isViewAttached first, so a detached view ignores late results. Facebook
 * login takes two steps: facebookSignInResult fires a Graph "me" request, and this presenter, as
 * that request's callback, completes the login in onCompleted.
 */
package com.rendarex.sdk.activity.login

import android.content.Context
import android.os.Bundle
import android.util.Base64
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.UserConsent
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.login.LoginCliveInteractor
import com.rendarex.data.interactor.login.LoginSSOInteractor
import com.rendarex.data.interactor.login.LoginSocialInteractor
import com.rendarex.data.interactor.user.UserInteractor
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.Strings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class LoginActivityPresenter @Inject constructor(
        private val preferences: Preferences,
        private val loginSocialInteractor: LoginSocialInteractor,
        private val loginCliveInteractor: LoginCliveInteractor,
        private val context: Context,
        private val remoteConfig: RemoteConfig,
        private val userInteractor: UserInteractor,
        private val loginSSOInteractor: LoginSSOInteractor
) : MvpPresenter<LoginActivityView>(), GraphRequest.GraphJSONObjectCallback {
    @Inject
    lateinit var appCode: String
    /**
     * Text placed before the next field name by addPermission. It is reset to empty at the start
     * of each Facebook request, so the first field gets no leading comma.
     */
    private var separator: String? = null
    /**
     * Single sign-on page address kept across calls. It is set by startFragment or by a successful
     * fetchSSOV2Url, and read by loginSSOV2.
     */
    var ssoV2Url: String? = null

    /**
     * Finishes the login screen at once when a user is already stored as logged in and a view is
     * attached.
     */
    fun verifyLogin() {
        if (preferences.isUserLoggedIn() && isViewAttached) {
            view.proceedFinish()
        }
    }

    override fun unBindView() {
        super.unBindView()
        loginSSOInteractor.clearDisposables()
        loginCliveInteractor.clearDisposables()
        loginSocialInteractor.clearDisposables()
    }

    fun googleSignInResult(result: GoogleSignInResult) {
        if (result.isSuccess) {
            val acct = result.signInAccount
            // A successful result without an account or ID token sends no request and leaves the
            // view unchanged.
            if (acct != null && acct.idToken != null) {
                addSubscription(loginSocialInteractor.loginWithGoogle(acct.idToken!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (isViewAttached) {
                                view.presentRegisterSocialFragment()
                            }
                        }, {
                            if (isViewAttached) {
                                view.presentMessage(it.localizedMessage ?: it.toString())
                                view.hideProgress()
                            }
                        })
                )
            }
        } else if (isViewAttached) {
            view.presentError()
            view.hideProgress()
        }
    }

    fun facebookSignInResult(token: AccessToken) {
        val request = GraphRequest.newMeRequest(
                token,
                this@LoginActivityPresenter)
        val parameters = Bundle()
        val builder = StringBuilder()
        separator = ""
        // Fields are appended in this order when enabled. With all three on, the fields parameter
        // reads "id,email,birthday,likes"; with only birthday on, it reads "birthday".
        addPermission(builder, ID_EMAIL, remoteConfig.isFacebookPermissionEmail())
        addPermission(builder, USER_BIRTHDAY, remoteConfig.isFacebookPermissionUserBirthday())
        addPermission(builder, USER_LIKES, remoteConfig.isFacebookPermissionUserLikes())
        parameters.putString(FIELDS, builder.toString())
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Appends one field group when the remote setting enables it, with the current separator
     * first. After the first group is appended the separator becomes a comma, so later groups are
     * comma-joined.
     */
    private fun addPermission(stringBuilder: StringBuilder, permissions: String, isNeeded: Boolean) {
        if (isNeeded) {
            stringBuilder.append(separator)
            stringBuilder.append(permissions)
            if (separator.isNullOrEmpty()) {
                separator = ","
            }
        }
    }

    /**
     * Callback for the request built in facebookSignInResult. A null object means the profile
     * could not be read and is shown as Facebook access not granted.
     */
    override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
        if (`object` != null) {
            // Login goes ahead only when the profile has both a non-empty email and id. Otherwise
            // no request is made and the view is not updated.
            if (!Strings.isNullOrEmpty(`object`.optString(EMAIL)) && !Strings.isNullOrEmpty(`object`.optString(ID))) {
                // The access token is read back from the response's request. A missing response,
                // request or token skips the login call.
                addSubscription(response?.request?.accessToken?.token?.let { token ->
                    loginSocialInteractor.loginWithFacebook(token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                if (isViewAttached) {
                                    view.presentRegisterSocialFragment()
                                }
                            }, {
                                if (isViewAttached) {
                                    view.presentMessage(it.localizedMessage ?: it.toString())
                                    view.hideProgress()
                                }
                            })
                })
            }
        } else if (isViewAttached) {
            view.presentFacebookNotGranted()
            view.hideProgress()
        }
    }

    /**
     * Fetches the stored user from the server, takes the first component of the reply as the id,
     * and sends the consent update under that id. A null id ends the chain with no update and no
     * message.
     */
    fun updateUser(marketingConsent: Boolean, analysisConsent: Boolean, autoContinue: Boolean) {
        val userId: String = preferences.getUserId()
        addSubscription(
                loginCliveInteractor.getUserById(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (id) ->
                            id?.let {
                                update(it.toString(), marketingConsent, analysisConsent, autoContinue)
                            }
                        }, {
                            if (isViewAttached) {
                                view.presentMessage(it.localizedMessage ?: it.toString())
                                view.hideProgress()
                            }
                        }))
    }

    private fun update(userId: String, marketingConsent: Boolean, analysisConsent: Boolean, autoContinue: Boolean) {
        // Combines the consent choices from the screen with the location, camera and selfie
        // permissions read from userInteractor.
        val user = UserProfile(userConsent = UserConsent(
                marketingConsent,
                analysisConsent,
                marketingConsent,
                userInteractor.getLocationPermission(),
                userInteractor.getCameraPermission(),
                null,
                userInteractor.getSelfiePermission()
        ))
        addSubscription(
                loginCliveInteractor.updateUser(userId, user)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // When autoContinue is false, a successful update leaves the screen
                            // open.
                            if (isViewAttached && autoContinue) {
                                view.closeActivityWithResult()
                            }
                        }, {
                            if (isViewAttached) {
                                view.presentMessage(it.localizedMessage ?: it.toString())
                                view.hideProgress()
                            }
                        })
        )
    }

    fun startFragment(ssoV2Url: String?) {
        if (isViewAttached) {
            view.presentLoginFragment()
        }

        // A null argument keeps any address already held.
        ssoV2Url?.let { this.ssoV2Url = ssoV2Url }
    }

    private fun encoder(string: String) = Base64.encodeToString(string.toByteArray(), Base64.NO_WRAP)

    /**
     * With no address yet, this only starts the fetch and shows nothing. A later call, after the
     * fetch succeeds, opens the page with headers enabled.
     */
    fun loginSSOV2() {
        if (ssoV2Url.isNullOrEmpty()) {
            fetchSSOV2Url()
        } else if (isViewAttached) {
            ssoV2Url?.let {
                view.showWebPage(it, enableHeaders = true)
            } ?: view.presentError()
        }
    }

    /**
     * Does nothing when remote config disables single sign-on or an address is already known.
     * Errors are only logged, and the subscription is tied to compositeDisposable.
     */
    fun fetchSSOV2Url() {
        if (remoteConfig.isSsoV2LoginEnabled()) {
            if (ssoV2Url.isNullOrEmpty()) {
                loginSSOInteractor.getSSOV2Url(remoteConfig.getSSOProviderId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = { Timber.e(it) }, onSuccess = { ssoV2Url = it.url })
                        .disposedBy(compositeDisposable)
            }
        }
    }

    companion object {
        private const val ID_EMAIL = "id,email"
        private const val EMAIL = "email"
        private const val ID = "id"
        private const val FIELDS = "fields"
        private const val USER_BIRTHDAY = "birthday"
        private const val USER_LIKES = "likes"
    }
}
