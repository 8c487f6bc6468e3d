/*
 * Runs the splash screen's startup sequence: an optional remote config fetch, then device
 * registration, with the outcome posted to screenState. configure decides whether the fetch runs
 * first, and both paths end in registerDevice, which posts one of three states. The fetch is an
 * RxJava subscription held in compositeDisposable, and registration is a coroutine under
 * registerJob, so onCleared can stop both. A registered flag in preferences lets startup still
 * succeed when registration fails or there is no network.
 */
package com.alriza.core.activity.splashScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.device.DeviceInteractor
import com.rendarex.data.interactor.login.LoginSSOInteractor
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractor
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.util.OAuthManager
import com.rendarex.data.util.disposedBy

import dagger.Lazy

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashScreenViewModel @Inject constructor(
    oAuthManagerWrapper: Lazy<OAuthManager>,
    private val remoteConfigInteractor: RemoteConfigInteractor,
    private val loginSSOInteractor: LoginSSOInteractor,
    val preferences: Preferences,
    val deviceInteractor: DeviceInteractor,
    private val networkUtil: NetworkUtil
) : ViewModel() {

    /**
     * Read together with appId each time loadRemoteConfig runs, so both must be set before
     * configure is called.
     */
    var remoteConfigVersion: Int = 0

    var appId: String = ""
    val screenState = MutableLiveData<SplashScreenState>()

    private val oAuthManager: OAuthManager = oAuthManagerWrapper.get()
    private val compositeDisposable = CompositeDisposable()
    private val registerJob = Job()

    fun configure(hasDeeplink: Boolean) {
        // The fetch is skipped only when stored config exists and a deeplink is present; for
        // example, hasDeeplink = true with stored config goes straight to registration.
        if (remoteConfigInteractor.isStorageEmpty() || !hasDeeplink) {
            loadRemoteConfig()
        } else {
            registerDevice()
        }
    }

    fun loadRemoteConfig() {
        remoteConfigInteractor.fetchRemoteConfig(appId, remoteConfigVersion)
            .subscribeBy(
                onError = {
                    if (remoteConfigInteractor.isStorageEmpty()) {
                        screenState.postValue(SplashScreenState.FailureState)
                    } else {
                        registerDevice()
                    }
                },
                onSuccess = { remoteKeys ->
                    remoteConfigInteractor.storeRemoteConfig(remoteKeys)
                    registerDevice()
                }
            ).disposedBy(compositeDisposable)
    }

    /**
     * Releases the Rx subscriptions and cancels the registration coroutine so neither posts states
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        oAuthManager.clearDisposables()
        loginSSOInteractor.clearDisposables()
        compositeDisposable.clear()
        registerJob.cancel()
    }

    fun registerDevice() {
        if (networkUtil.isNetworkAvailable()) {
            // Using registerJob as the parent job means the cancel in onCleared also stops this
            // registration.
            CoroutineScope(Dispatchers.IO + registerJob).launch {
                val registerDeviceResponse = async {
                    deviceInteractor.registerDevice()
                }.await()
                if (registerDeviceResponse) {
                    withContext(Dispatchers.Main) {
                        preferences.setDeviceRegistered(true)
                        screenState.postValue(SplashScreenState.SuccessState)
                    }
                } else {
                    // A failed registration still counts as success if an earlier run recorded the
                    // device as registered.
                    if (preferences.isDeviceRegistered()) {
                        screenState.postValue(SplashScreenState.SuccessState)
                    } else {
                        withContext(Dispatchers.Main) {
                            screenState.postValue(SplashScreenState.DeviceRegisterFailureState)
                        }
                    }

                }
            }
        } else {
            // Without network, registration is not attempted and the stored flag alone decides the
            // state.
            if (preferences.isDeviceRegistered()) {
                screenState.postValue(SplashScreenState.SuccessState)
            } else {
                screenState.postValue(SplashScreenState.DeviceRegisterFailureState)
            }
        }
    }

    /**
     * The three outcomes the splash screen observes through screenState.
     */
    sealed class SplashScreenState {
        object SuccessState : SplashScreenState()
        object FailureState : SplashScreenState()

        object DeviceRegisterFailureState : SplashScreenState()
    }

}
