/*
 * Presenter for the main fragment that drives venue selection, tab bar loading, event badges,
 * permission prompts and device consent sync from Preferences and RemoteConfig. Each async call
 * runs on the io scheduler, is observed on the main thread and is tracked through addSubscription
 * or compositeDisposable. onResume is the main entry point. It reconciles the saved venue and then
 * offers at most one of the location, Bluetooth or push permission steps per call. The
 * update*Permission methods record the user's answers so later resumes move on to the next prompt.
 * unBindView releases the shared managers.
 */
package com.alriza.core.activity.main.fragment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.core.os.BuildCompat
import com.belrelia.sdk.core.AXSSDK
import com.alriza.core.R
import com.rendarex.common.dynamicModules.colocator.PelveVikManager
import com.rendarex.common.util.PermissionUtils
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.body.DeviceConsentBody
import com.rendarex.data.client.model.v2.response.Location
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.device.DeviceInteractor
import com.rendarex.data.interactor.location.LocationInteractor
import com.rendarex.data.interactor.push.PushInteractor
import com.rendarex.data.interactor.tabbar.TabBarInteractor
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.data.interactor.user.UserInteractor
import com.rendarex.data.interactor.venue.VenueInteractor
import com.rendarex.data.manager.ticket.axs.AxsManagerInterface
import com.rendarex.data.model.tabbar.Tab
import com.rendarex.data.model.tabbar.TabType
import com.rendarex.data.network.core.data.model.venue.Venue
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.disposedBy
import com.rendarex.sdk.fragment.events.FavoriteEventManager
import com.rendarex.sdk.fragment.location.LocationDialogPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Also serves as the LocationDialogPresenter, so a location picked in the selector comes back
 * through setLocation.
 */
class MainFragmentPresenter @Inject constructor(
    private val preferences: Preferences,
    private val remoteConfig: RemoteConfig,
    private val favoriteEventManager: FavoriteEventManager,
    private val ticketInteractor: TicketInteractor,
    private val userInteractor: UserInteractor,
    private val context: Context,
    private val venueInteractor: VenueInteractor,
    private val pushInteractor: PushInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val locationInteractor: LocationInteractor,
    private val tabBarInteractor: TabBarInteractor,
    internal val pelveVikManager: PelveVikManager,
    private val axsManager: AxsManagerInterface
) : MvpPresenter<MainFragmentView>(), LocationDialogPresenter {

    /**
     * Venue seen on the previous onResume. It starts null, so the first resume with a saved venue
     * counts as a venue change.
     */
    private var lastVenue: Venue? = null

    /**
     * When no venue is saved, fetches the venue list, stores its first entry as the default
     * selection and stores the list size.
     */
    private fun checkHasSelectedVenue() {
        if (preferences.getSelectedVenue() == null) {
            addSubscription(
                venueInteractor.getVenues().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Timber.d(it.items[0].toString())
                        preferences.saveSelectedVenue(it.items[0])
                        preferences.saveVenuesListSize(it.items.size)
                    }, { Timber.e(it) })
            )
        }
    }

    private fun loadLocations() {
        // Runs only when the user has no stored location. It opens the selector at once, then adds
        // each emitted location to it as it arrives.
        if (userInteractor.getLocation().get().isEmpty()) {
            if (isViewAttached) {
                view.presentLocationSelector()
            }

            addSubscription(
                locationInteractor.getLocations(PAGE_SIZE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ item ->
                        if (isViewAttached) {
                            view.addLocation(item)
                        }
                    }, {
                        Timber.e(it)
                    })
            )
        }
    }

    /**
     * The view may detach while the tab config request is in flight, so the result is dropped in
     * that case.
     */
    private fun onTabsFetchSuccessful(tabList: List<Tab>, tabToOpen: TabType?, onTabBarLoaded: () -> Unit) {
        if (isViewAttached) {
            view.presentTabBar(tabList, tabToOpen, onTabBarLoaded)
        }
    }

    /**
     * Asks at most once, only on Android 12 (S) or newer, and only when the build enables
     * PelveVik_IPS.
     */
    private fun shouldAskForBluetoothPermission(): Boolean =
        !preferences.isBluetoothPermissionAsked()
                && BuildCompat.isAtLeastS()
                && context.resources.getBoolean(R.bool.PelveVik_IPS)

    /**
     * Combines the live booking count with the fixed ticket count. For example, with bookingNumber
     * 0, ticketCount 3 and badges enabled, the text is hidden and the dot is shown. Nothing is
     * presented when isEventBadgeEnabled is false.
     */
    private fun subscribeToBookingCount(ticketCount: Int) {
        favoriteEventManager.bookingEventsNumber
            .subscribeBy(
                onError = { Timber.e(it) },
                onComplete = {},
                onNext = { bookingNumber ->
                    val shouldDisplayEventBadgeText: Boolean = bookingNumber > 0 && remoteConfig.showTabBadgeText()
                    val shouldDisplayEventBadgeDot = remoteConfig.isEventBadgeEnabled()
                            && (bookingNumber > 0 || ticketCount > 0)
                    if (isViewAttached && remoteConfig.isEventBadgeEnabled()) {
                        view.presentEventBadge(
                            bookingNumber,
                            shouldDisplayEventBadgeText,
                            shouldDisplayEventBadgeDot
                        )
                    }
                }
            ).disposedBy(compositeDisposable)
    }

    /**
     * Refreshes widgets only when a venue is saved and a view can receive the call.
     */
    private fun switchVenue() {
        if (preferences.getSelectedVenue() != null && isViewAttached) {
            view.refreshWidgets()
        }
    }

    /**
     * Venue switching applies only to venue-based configurations.
     */
    private fun switchVenueEvent() {
        if (remoteConfig.isVenueBased()) {
            switchVenue()
        }
    }

    /**
     * Loads the push device tokens first, because the PelveVik feature is initialized with them.
     * The safe call skips initialization when the manager exposes no feature.
     */
    fun enablePelveVik(application: Application) {
        addSubscription(pushInteractor.deviceTokens
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deviceTokenList ->
                pelveVikManager.initializeAndCallPelveVik {
                    pelveVikManager.pelveVikFeature?.initialize(application, deviceTokenList)
                }
            }, { Timber.e(it) })
        )
    }

    /**
     * The ticket count feeds the badge dot. A logged-out user or a failed request uses 0, so the
     * dot then depends on bookings alone.
     */
    fun fetchTickets() {
        if (preferences.isUserLoggedIn()) {
            ticketInteractor.getTickets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        subscribeToBookingCount(it.size)
                    },
                    onError = {
                        Timber.e((it.localizedMessage))
                        subscribeToBookingCount(0)
                    },
                ).disposedBy(compositeDisposable)
        } else {
            subscribeToBookingCount(0)
        }
    }

    fun getTabs(tabToOpen: TabType?, onTabBarLoaded: () -> Unit) {
        addSubscription(
            tabBarInteractor.getTabBarConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onTabsFetchSuccessful(it, tabToOpen, onTabBarLoaded)
                }, { Timber.e(it) })
        )
    }

    /**
     * Everything here requires an attached view.
     */
    fun onResume() {
        if (isViewAttached) {
            // Acts only when the saved venue differs from the one seen last time, so repeated
            // resumes on the same venue do not refresh widgets again.
            if (lastVenue != preferences.getSelectedVenue()) {
                lastVenue = preferences.getSelectedVenue()
                if (preferences.getSelectedVenue() != null) {
                    switchVenueEvent()
                }
            }
            // A venue-based configuration with no saved venue sends the user to venue selection.
            if (remoteConfig.isVenueBased() && preferences.getSelectedVenue() == null) {
                view?.startVenueSelectionActivity()
            }

            checkHasSelectedVenue()

            // Location is offered first. Bluetooth and push are offered only when the earlier
            // prompts are not pending, so one resume shows at most one of them.
            if (shouldOpenLocationPermission()) {
                view?.presentLocationPermission()
            }

            if (!shouldOpenLocationPermission()
                && shouldAskForBluetoothPermission()
            ) {
                view?.presentBluetoothPermission()
            }

            if (!shouldOpenLocationPermission()
                && !shouldAskForBluetoothPermission()
                && shouldOpenPushPermission()
                && remoteConfig.showPushDialogs()
            ) {
                // Android 13 (API 33) needs a runtime notification permission, so the prompt is
                // shown there. Older versions register directly and mark the permissions as
                // requested.
                if (Build.VERSION.SDK_INT >= 33) {
                    view?.presentPushPermission()
                } else {
                    preferences.setWereDevicePermissionsRequested(true)
                    registerForPushNotifications()
                }
            }

            // If AXS was opened but its user is still unauthorized, one ticket-auth attempt is
            // made. The flag is then cleared so later resumes do not repeat it.
            if (!AXSSDK.getUser().profile.isAuthorized && preferences.getWasAxsOpened()) {
                axsManager.getTicketAuthAndPostAccessToken(null)
                preferences.setWasAxsOpened(false)
            }
        }
    }

    fun registerForPushNotifications() {
        pushInteractor.registerForPush()
    }

    /**
     * Sends the location id and its coordinates, narrowed to Float. The location name is saved
     * locally only after the server call succeeds.
     */
    override fun setLocation(location: Location) {
        addSubscription(
            locationInteractor.setUserLocation(
                location.id,
                location.latitude.toFloat(),
                location.longitude.toFloat()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    userInteractor.updateLocation(location.name)
                }, { Timber.e(it) })
        )
    }

    @VisibleForTesting
    fun shouldOpenLocationPermission(): Boolean {
        // Returns true only when the user was never asked and location access is not already
        // granted. For example, asked false and granted false gives true, while a granted
        // permission gives false whatever was asked.
        val isLocationAlreadyEnabled: Boolean =
            PermissionUtils.hasPermissionForLocation(context)
        return !preferences.isLocationPermissionAsked()
                && !isLocationAlreadyEnabled
    }

    /**
     * Push is offered until updateUserPushPermission records that the user was asked.
     */
    fun shouldOpenPushPermission(): Boolean = !preferences.isPushPermissionAsked()

    /**
     * Shows the shop age picker only when no birth date is stored and remote config enables the
     * picker.
     */
    fun shouldOpenShopAge() {
        if (userInteractor.getUserDob().isEmpty()
            && remoteConfig.showShopDateOfBirthPicker()
            && isViewAttached
        ) {
            view.presentShopAge()
        }
    }

    /**
     * Detaches through the base class first, then releases the favorites manager and the AXS
     * manager's subscriptions.
     */
    override fun unBindView() {
        super.unBindView()
        favoriteEventManager.onDestroy()
        axsManager.clearDisposable()
    }

    /**
     * A non-null body means there is a consent change to send. Stored permissions are refreshed
     * only after the server accepts the body.
     */
    fun updateHardwareConsents() {
        val body: DeviceConsentBody? =
            PermissionUtils.comparePermissionsAndGetUpdatedConsent(context, preferences)
        if (body != null) {
            addSubscription(
                deviceInteractor.postDeviceConsents(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        PermissionUtils.updatePermissionsInPreferences(
                            context,
                            preferences
                        )
                        Timber.v(it.toString())
                    }, { Timber.e(it) })
            )
        }
    }

    /**
     * Marks Bluetooth as asked, which stops shouldAskForBluetoothPermission from offering it again
     * in onResume.
     */
    fun updateUserBluetoothPermission(isPermitted: Boolean) {
        preferences.setBluetoothPermissionAsked(true)
        preferences.setBluetoothPermissionAllowed(isPermitted)
    }

    /**
     * A denial starts manual location selection and may open the push prompt straight away. An
     * acceptance only records the grant, leaving push for a later resume.
     */
    fun updateUserLocationPermission(isPermitted: Boolean) {
        preferences.setLocationPermissionAsked(true)

        if (!isPermitted) {
            loadLocations()
        } else {
            preferences.setLocationPermissionAccepted()
        }

        if (remoteConfig.showPushDialogs()
            && shouldOpenPushPermission()
            && !isPermitted
            && isViewAttached
        ) {
            view.presentPushPermission()
        }
    }

    fun updateUserPushPermission() {
        preferences.setPushPermissionAsked(true)
    }

    /**
     * Forwards the activity, which may be null, to the AXS manager with a true flag.
     */
    fun uploadTicketsToAXS(activity: Activity?) {
        axsManager.getAXSTokensFromSkeletonAccountAndProceed(activity, true)
    }

    companion object {
        /**
         * Page size passed to getLocations when filling the location selector.
         */
        private const val PAGE_SIZE = 200
        /**
         * Maps 0 to true and any other value to false.
         */
        private fun convertToBoolean(value: Int): Boolean {
            return value == 0
        }
    }
}
