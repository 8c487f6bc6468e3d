/*
 * Runs a username/password login and a registration flow, publishing each step as a
 * LoginCliveState through screenState. login emits LoadingScreen, and on success updateUser merges
 * the chosen consents and a stored birth date into the profile kept in preferences and sends it to
 * the server; either outcome of that update ends in LoginSuccessScreen. register, on success,
 * emits RegisterSuccessScreen and then calls login with the same credentials and consents.
 * Requests run on io, deliver on the main thread, and are collected in compositeDisposable, which
 * onCleared clears.
 */
package com.rendarex.sdk.fragment.loginClive

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.login.LoginCliveInteractor
import com.rendarex.data.interactor.user.UserInteractor
import com.rendarex.data.client.model.v2.response.UserConsent
import com.rendarex.data.client.model.v2.response.UserInfo
import com.rendarex.data.model.BadRequest
import com.rendarex.data.util.disposedBy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

class LoginCliveViewModel @Inject constructor(private val preferences: Preferences,
                                              private val userInteractor: UserInteractor,
                                              private val loginInteractor: LoginCliveInteractor

) : ViewModel() {
    sealed class LoginCliveState {
        object LoginSuccessScreen : LoginCliveState()
        object LoadingScreen : LoginCliveState()
        class RegisterSuccessScreen(val marketingConsent: Boolean) : LoginCliveState()

        /**
         * The message can be an empty string when the exception has no localized message.
         */
        class ErrorScreen(val message: String) : LoginCliveState()
    }

    /**
     * Every assignment uses value, which LiveData allows only on the main thread, so each Rx
     * callback that sets it is observed on AndroidSchedulers.mainThread().
     */
    val screenState = MutableLiveData<LoginCliveState>()

    private val compositeDisposable = CompositeDisposable()


    /**
     * The consent order here is analysis then marketing, the reverse of register's parameters.
     */
    fun login(username: String, password: String, analysisConsent: Boolean, marketingConsent: Boolean) {
        screenState.value = LoginCliveState.LoadingScreen
        loginInteractor.login(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    (it as? HttpException)
                            ?.takeIf { it.response()?.errorBody() != null }
                            ?.let {
                                // Any failure to parse the error body as BadRequest is logged and
                                // treated as no message, falling back to the exception's localized
                                // message.
                                val badRequest: BadRequest? = try {
                                    val convertToBadRequest: JsonElement = JsonParser().parse(it.response()?.errorBody()?.string())

                                    Gson().fromJson(convertToBadRequest, BadRequest::class.java)
                                } catch (e: Exception) {
                                    Timber.e(e)
                                    null
                                }
                                badRequest?.message?.let {
                                    screenState.value = LoginCliveState.ErrorScreen(it)
                                }
                                        ?: kotlin.run { screenState.value = LoginCliveState.ErrorScreen(it.localizedMessage ?: "") }
                            }
                            ?: kotlin.run {
                                // Reached for non-HTTP errors, such as a timeout, and for HTTP
                                // errors without a body.
                                screenState.value = LoginCliveState.ErrorScreen(it.localizedMessage ?: "")
                            }
                }, onSuccess = { userProfile ->

                    updateUser(userProfile, marketingConsent, analysisConsent)
                }).disposedBy(compositeDisposable)
    }

    /**
     * Consents come from this call's arguments and the interactor's permission getters, not from
     * the stored profile. If a stored profile exists but lacks userConsent or userInfo, that part
     * stays null in the copy, so the birth date is dropped too.
     */
    private fun updateUser(userProfile: UserProfile, marketingConsent: Boolean, analysisConsent: Boolean) {
        // A blank stored value, such as "" or "  ", becomes null.
        val userDob = userInteractor.getUserDob().takeIf { it.isNotBlank() }

        val storedUserProfile = preferences.getUserProfile()
        val storedUserConsent = storedUserProfile?.userConsent
        val storedUserInfo = storedUserProfile?.userInfo

        // Arguments are positional: marketingConsent fills both the first and third slots, and the
        // sixth is always null.
        val userConsent = storedUserConsent?.copy(marketingConsent,
                analysisConsent,
                marketingConsent,
                userInteractor.getLocationPermission(),
                userInteractor.getCameraPermission(),
                null,
                userInteractor.getSelfiePermission())

        val userInfo = storedUserInfo?.copy(dob = userDob)

        // With no stored profile, a new one is built from the same consent values and birth date.
        val currentUserProfile = storedUserProfile?.copy(userInfo = userInfo, userConsent = userConsent) ?:
        UserProfile(userInfo = UserInfo(dob = userDob),
                userConsent = UserConsent(marketingConsent,
                        analysisConsent,
                        marketingConsent,
                        userInteractor.getLocationPermission(),
                        userInteractor.getCameraPermission(),
                        null,
                        userInteractor.getSelfiePermission()))

        // If the login response has no id, no update is sent and screenState stays at
        // LoadingScreen. A failed update still leads to LoginSuccessScreen but leaves preferences
        // unchanged; the profile is saved locally only after the server accepts it.
        userProfile.id ?.let {userId ->
            loginInteractor.updateUser(userId.toString(), currentUserProfile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = {
                        Timber.e(it)
                        screenState.value = LoginCliveState.LoginSuccessScreen
                    }, onSuccess = {
                        preferences.saveUserProfile(currentUserProfile)
                        screenState.value = LoginCliveState.LoginSuccessScreen
                    })
                    .disposedBy(compositeDisposable)
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so their callbacks no longer write to screenState.
        compositeDisposable.clear()
    }

    fun register(email: String,
                 password: String,
                 firstName: String,
                 lastName: String,
                 gender: String,
                 dob: String?,
                 phone: String,
                 marketingConsent: Boolean,
                 analysisConsent: Boolean) {

        screenState.value = LoginCliveState.LoadingScreen
        // On success RegisterSuccessScreen is set, then login immediately sets LoadingScreen, so
        // an observer that is not active at that moment sees only the later state.
        loginInteractor.register(email, password, firstName, lastName, gender, dob, phone,
                marketingConsent, analysisConsent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    (it as? HttpException)
                            ?.takeIf { it.response()?.errorBody() != null }
                            ?.let {

                                // A non-JSON body or one without the MESSAGE key throws, is
                                // logged, and yields "", which falls back to the localized message
                                // below.
                                val message = try {
                                    JSONObject(it.response()?.errorBody()?.string()).getString(MESSAGE)
                                } catch (e: Exception) {
                                    Timber.e(e)
                                    ""
                                }
                                if (message.isEmpty()) {
                                    screenState.value = LoginCliveState.ErrorScreen(it.localizedMessage ?: "")
                                } else {
                                    screenState.value = LoginCliveState.ErrorScreen(message)

                                }
                            }
                            ?: kotlin.run {
                                screenState.value = LoginCliveState.ErrorScreen(it.localizedMessage ?: "")
                            }
                }, onSuccess = {
                    screenState.value = LoginCliveState.RegisterSuccessScreen(marketingConsent)
                    login(email, password, analysisConsent, marketingConsent)
                }).disposedBy(compositeDisposable)
    }

    companion object {
        /**
         * Key read from the register error body only; login parses its error body into BadRequest
         * instead.
         */
        private const val MESSAGE = "message"
    }
}
