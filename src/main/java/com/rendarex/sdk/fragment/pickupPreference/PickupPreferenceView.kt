/*
 * Screen contract for the pickup preference picker: the presenter sets each choice's enabled and
 * checked state, shows the slots, toggles loading, reports errors, and closes or dismisses the
 * screen.
 */
package com.rendarex.sdk.fragment.pickupPreference

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.network.core.data.model.shared.`object`.TimeSlot

internal interface PickupPreferenceView : MvpView {
    fun setUpAsapChoice(isEnabled: Boolean, isChecked: Boolean)
    fun setUpCheckInChoice(isEnabled: Boolean, isChecked: Boolean)
    fun setUpPreOrderChoice(isEnabled: Boolean, isChecked: Boolean)
    fun showLoadingConfirmationButton(isLoading: Boolean)
    fun dismissFragment()
    fun showError(message: String)
    fun closePicker()
    fun startFulfilmentPointWithAsap()
    fun showTimeSlots(timeSlots: List<TimeSlot?>)
}
