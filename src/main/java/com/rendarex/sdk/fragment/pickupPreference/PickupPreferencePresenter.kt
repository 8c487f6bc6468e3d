/*
 * Decides which pickup choices (ASAP, pre-order, check-in) the picker offers, based on remote
 * config flags and the available time slots, and drives the view through loading, errors and
 * dismissal. setUpOptions is the entry point for the choices: it either closes the picker or shows
 * the slots and sets up each radio. getNextUpcomingDate and changePickupPreference run
 * asynchronous work and turn the confirmation button's loading state on and off around it.
 */
package com.rendarex.sdk.fragment.pickupPreference

import android.app.Activity

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.network.core.data.model.shared.`object`.TimeSlot
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.DateUtil

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

internal class PickupPreferencePresenter @Inject constructor(
    private val basketManager: BasketManageable,
    private val upcomingCollectionDateFetcher: NextUpcomingCollectionDateFetcher,
    private val remoteConfig: RemoteConfig
) : MvpPresenter<PickupPreferenceView>() {

    private fun anyPickupMethodAvailable(): Boolean =
        remoteConfig.isOrderingPickupPreferenceAsap() ||
                remoteConfig.isOrderingPickupPreferencePreOrder() ||
                remoteConfig.isOrderingPickupPreferenceCheckIn()

    /**
     * True only when ASAP is the sole enabled flag; this both pre-checks the ASAP radio and
     * triggers startFulfilmentPointWithAsap in setUpOptions.
     */
    private fun isOnlyAsapEnabled(): Boolean =
        !remoteConfig.isOrderingPickupPreferencePreOrder() &&
                !remoteConfig.isOrderingPickupPreferenceCheckIn() &&
                remoteConfig.isOrderingPickupPreferenceAsap()

    /**
     * With ASAP and check-in off and pre-order on, an empty slot list leaves nothing to choose.
     */
    private fun onlyPreOrderAvailableHasNoSlots(timeSlots: List<TimeSlot?>): Boolean =
        (!remoteConfig.isOrderingPickupPreferenceAsap() &&
                !remoteConfig.isOrderingPickupPreferenceCheckIn() &&
                remoteConfig.isOrderingPickupPreferencePreOrder() &&
                timeSlots.isEmpty())

    private fun setUpRadioAsap() {
        view.setUpAsapChoice(
            isEnabled = remoteConfig.isOrderingPickupPreferenceAsap(),
            isChecked = isOnlyAsapEnabled()
        )
    }

    private fun setUpRadioCheckIn() {
        view.setUpCheckInChoice(
            isEnabled = remoteConfig.isOrderingPickupPreferenceCheckIn(),
            isChecked = false
        )
    }

    /**
     * Pre-order needs at least one slot to be enabled, and it is pre-checked only when ASAP is
     * off; for example, with pre-order and ASAP both on and two slots, it is enabled but left
     * unchecked.
     */
    private fun setUpRadioPreOrder(timeSlots: List<TimeSlot?>) {
        view.setUpPreOrderChoice(
            isEnabled = remoteConfig.isOrderingPickupPreferencePreOrder() && timeSlots.isNotEmpty(),
            isChecked = remoteConfig.isOrderingPickupPreferencePreOrder() &&
                    !remoteConfig.isOrderingPickupPreferenceAsap() && timeSlots.isNotEmpty()
        )
    }

    fun changePickupPreference(activity: Activity?) {
        view.showLoadingConfirmationButton(true)
        // Loading stays on until the basket update calls back; the callback then turns it off and
        // dismisses the fragment.
        basketManager.updateBasketWithNewPickUpType(activity) {
            view?.showLoadingConfirmationButton(false)
            view?.dismissFragment()
        }
    }

    fun getNextUpcomingDate(
        onFetchSuccess: (String) -> Unit
    ) {
        view.showLoadingConfirmationButton(true)
        // The subscription is tracked in compositeDisposable.
        upcomingCollectionDateFetcher.getNextUpcomingDate().subscribe({ sortedList ->
            view.showLoadingConfirmationButton(false)
            // The earliest upcoming day wins; when neither the event nor the fixture yields a
            // date, today's date in the same yyyy-MM-dd format is passed on instead.
            val safeDate = sortedList.firstOrNull() ?: DateUtil.getCurrentDateForPattern("yyyy-MM-dd")
            onFetchSuccess(safeDate)
        }, {
            view.showLoadingConfirmationButton(false)
            view.showError(it.getBackendErrorMessage())
        }).addTo(compositeDisposable)
    }

    fun setUpOptions(availableTimeSlots: List<TimeSlot?>) {
        when {
            // The picker closes when no pickup flag is on, or when pre-order is the only option
            // and there are no slots to choose from.
            !anyPickupMethodAvailable() || onlyPreOrderAvailableHasNoSlots(availableTimeSlots) -> {
                view.closePicker()
            }
            else -> {
                view.showTimeSlots(availableTimeSlots)
                setUpRadioPreOrder(availableTimeSlots)
                setUpRadioAsap()
                setUpRadioCheckIn()
                if (isOnlyAsapEnabled()){
                    view.startFulfilmentPointWithAsap()
                }
            }
        }
    }
}
