package com.rendarex.sdk.fragment.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendarex.common.util.PermissionUtils
import com.rendarex.data.client.model.v2.response.Location
import com.rendarex.data.client.model.v2.response.UserConsent
import com.rendarex.data.client.model.v2.response.UserProfile
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.device.DeviceInteractor
import com.rendarex.data.interactor.location.LocationInteractor
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.data.interactor.user.UserInteractor
import com.rendarex.data.model.consent.PushNotificationConsent
import com.rendarex.data.network.communicate.domain.model.DeviceNotificationConsent
import com.rendarex.data.network.communicate.domain.model.NotificationConsent
import com.rendarex.sdk.fragment.location.LocationDialogPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the settings screen's presenter and as the location dialog's LocationDialogPresenter;
 * each public action starts one Rx chain whose outcome reaches the screen only through
 * screenState.
 */
class SettingsViewModel @Inject constructor(
    private val ticketInteractor: TicketInteractor,
    private val userInteractor: UserInteractor,
    private val locationInteractor: LocationInteractor,
    private val deviceInteractor: DeviceInteractor,
    val preferences: Preferences
) : ViewModel(), LocationDialogPresenter {

    /**
     * Holds every subscription started here, so all of them can be disposed together in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * One LiveData carries every screen event, and each value is set from a callback placed after
     * observeOn(mainThread), as LiveData's setValue requires the main thread.
     */
    var screenState: MutableLiveData<SettingsScreenState> = MutableLiveData()

    fun checkHasValidEmail() {
        // Runs the lookup on the io scheduler and delivers the result on the main thread; errors
        // are only logged.
        ticketInteractor.getDefaultTicketEmail()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ticketEmail ->
                if (ticketEmail.valid.not()) {
                    // Only an invalid email emits a state, so a valid one leaves screenState as it
                    // was.
                    screenState.value = SettingsScreenState.ShowResendButton
                }
            }, {
                Timber.e(it)
            }).addTo(compositeDisposable)
    }

    fun contactSupport() {
        // Set synchronously on the calling thread, so callers must be on the main thread.
        screenState.value = SettingsScreenState.ContactSupport
    }

    fun deleteAccount() {
        // A null errorMessage in AccountDelete means success; a false result becomes
        // UNKNOWN_ERROR, so the screen tells the two apart only by that field.
        userInteractor.accountDelete().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isSuccess ->
                screenState.value =
                    SettingsScreenState.AccountDelete(if (isSuccess) null else Companion.UNKNOWN_ERROR)
            }, {
                // Failures reach the screen as an AccountDelete state rather than being only
                // logged, using the throwable's localized message, or UNKNOWN_ERROR when it has
                // none.
                screenState.value =
                    SettingsScreenState.AccountDelete(it.localizedMessage ?: Companion.UNKNOWN_ERROR)
            }).addTo(compositeDisposable)
    }


    fun getDevicePushPermission() {
        // Combines the available consents with the device's enabled state, preferring English names
        deviceInteractor.getNotificationConsents()
            .toObservable()
            .flatMap { notificationConsentList: List<NotificationConsent> ->
                deviceInteractor.getDeviceNotificationConsents()
                    .toObservable()
                    .map { deviceNotificationConsentList: List<DeviceNotificationConsent> ->
                        notificationConsentList.map { notificationConsent: NotificationConsent ->
                            val deviceNotificationConsent: DeviceNotificationConsent? =
                                deviceNotificationConsentList.firstOrNull { deviceNotificationConsent: DeviceNotificationConsent ->
                                    deviceNotificationConsent.consent.id == notificationConsent.id
                                }
                            // Device entries are matched by consent id and the first match wins;
                            // for example, consents A and B with only A enabled on the device give
                            // A=true and B=false, because a consent with no device entry defaults
                            // to false.
                            PushNotificationConsent(
                                notificationConsent.id,
                                notificationConsent.translations?.find{it.language == "en"}?.name ?: notificationConsent.name,
                                deviceNotificationConsent?.enabled ?: false
                            )
                        }
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                { pushPermissionConsents ->
                    screenState.value = SettingsScreenState.PushNotificationSwitches(pushPermissionConsents)
                }, {
                    Timber.e(it)
                }
            ).addTo(compositeDisposable)
    }

    fun loadLocations() {
        // LOCATIONS_SIZE is the only argument passed, and each emitted value is wrapped in
        // LocationFetched.
        locationInteractor.getLocations(LOCATIONS_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ location ->
                screenState.value = SettingsScreenState.LocationFetched(location)
            }, {
                Timber.e(it)
            }).addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every pending chain, so no callback writes to screenState after the
        // ViewModel is gone.
        compositeDisposable.clear()
    }

    fun postVerificationEmail(emailAddress: String) {
        ticketInteractor.postTicketEmail(emailAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The dialog state is posted only after the post succeeds and carries the address
                // that was sent.
                screenState.value = SettingsScreenState.EmailDialog(emailAddress)
            }, { exception ->
                Timber.e(exception)
            }).addTo(compositeDisposable)
    }

    override fun setLocation(location: Location) {
        // The coordinates are narrowed from the Location's values to Float before they are sent.
        locationInteractor
            .setUserLocation(location.id, location.latitude.toFloat(), location.longitude.toFloat())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The user's stored location name changes only after the server call succeeds, so
                // a failed call leaves it as it was.
                userInteractor.updateLocation(location.name)
            }, { exception ->
                Timber.e(exception)
            }
            ).addTo(compositeDisposable)
    }

    fun updateHardwareConsents(context: Context) {
        // Nothing is posted when the comparison returns null; otherwise the returned consent is
        // sent as it stands.
        PermissionUtils.comparePermissionsAndGetUpdatedConsent(context, preferences)?.let { deviceConsent ->
            val subscription = deviceInteractor.postDeviceConsents(deviceConsent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        Timber.v(result.toString())
                        // Runs for both true and false results, so preferences are refreshed
                        // whenever the request completes; after an error they remain unchanged.
                        PermissionUtils.updatePermissionsInPreferences(context, preferences)
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                    }
                })
            // The observer returned by subscribeWith is a Disposable, so it joins the composite
            // like the other chains.
            subscription.addTo(compositeDisposable)
        }
    }

    fun updateMarketing(userId: String, marketingConsent: Boolean) {
        // Arguments are positional: the new marketing flag plus the location, camera and selfie
        // permissions read synchronously from userInteractor, with null in the other three slots.
        val userConsent = UserConsent(
            marketingConsent,
            null,
            null,
            userInteractor.getLocationPermission(),
            userInteractor.getCameraPermission(),
            null,
            userInteractor.getSelfiePermission()
        )

        // Only userConsent is set on the profile sent with the update.
        val userProfile = UserProfile(userConsent = userConsent)

        userInteractor.updateUser(userId, userProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The local marketing flag follows the server and is written only after the update
                // succeeds.
                preferences.setMarketingConsent(marketingConsent)
                Timber.v("Update Marketing Success")
            }, {
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }

    fun updatePreference(key: String, value: Boolean) {
        // Results are only logged, so the screen gets no state for either outcome.
        deviceInteractor.updateDeviceConsent(key, value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.v("Update Preferences Success")
            }, {
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Each subclass is one event or view update for the settings screen; object states carry no
     * data.
     */
    sealed class SettingsScreenState {
        class PushNotificationSwitches(val pushNotificationConsents: List<PushNotificationConsent>) :
            SettingsScreenState()

        class LocationFetched(val location: Location) : SettingsScreenState()

        //dialog
        class EmailDialog(val emailAddress: String) : SettingsScreenState()

        /**
         * Emitted by checkHasValidEmail when the default ticket email is not valid.
         */
        object ShowResendButton : SettingsScreenState()
        class TandCIntent(val url: String) : SettingsScreenState()
        class PrivacyPolicyIntent(val url: String) : SettingsScreenState()

        object ContactSupport : SettingsScreenState()
        /**
         * Emitted by deleteAccount with a null message on success.
         */
        class AccountDelete(val errorMessage: String? = null) : SettingsScreenState()

    }

    companion object {
        /**
         * Passed to getLocations as its only argument.
         */
        const val LOCATIONS_SIZE = 200
        /**
         * Fallback text for AccountDelete when there is no error message.
         */
        const val UNKNOWN_ERROR = "Something went wrong."
    }

}
