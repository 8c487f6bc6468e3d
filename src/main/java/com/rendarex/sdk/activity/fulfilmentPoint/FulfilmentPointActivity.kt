/*
 * Works out a fulfilment point id from a deep link or an intent extra, asks the view model to
 * fetch that point, and routes the result by its type. A virtual-queue point either opens the
 * fulfilment point screen directly, after storing a pickup preference, or shows a pickup
 * preference dialog. A seat-delivery point shows a seat selection bottom sheet, and any other
 * type, including a null point, opens the fulfilment point fragment. Remote config flags decide
 * which pickup options are on, and an error state closes the activity.
 */
package com.rendarex.sdk.activity.fulfilmentPoint

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.client.model.PickupType
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointFragment
import com.rendarex.sdk.fragment.pickupPreference.PickupPreferenceFragment
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryBottomSheet
import com.rendarex.sdk.util.startFragmentWithoutAnimation
import com.garnora.type.FulfilmentPointType
import javax.inject.Inject

class FulfilmentPointActivity : CliveAppCompatActivity() {

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: FulfilmentPointViewModel by viewModels { viewModelFactory }
    var fulfilmentPointId: String = ""

    /**
     * Picks the first enabled option in the order pre-order, ASAP, check-in; with no option
     * enabled nothing is saved. Pre-order also saves the first timeslot's id, keyed by
     * fulfilmentPointId rather than by the point's own id.
     */
    private fun addCollectionPrefToPreferences(fulfilmentPoint: FulfilmentPoint) {
        val type = when {
            remoteConfig.isOrderingPickupPreferencePreOrder() -> {
                preferences.savePickupPreferenceTimeslotId(
                    fulfilmentPointId,
                    fulfilmentPoint.timeslots?.first()?.id.toString()
                )
                PickupType.PRE_ORDER
            }
            remoteConfig.isOrderingPickupPreferenceAsap() -> PickupType.ASAP
            remoteConfig.isOrderingPickupPreferenceCheckIn() -> PickupType.CHECK_IN
            else -> null
        }

        // A null type or a null actualName leaves the stored preference type unchanged.
        type?.actualName?.let {
            preferences.setPickupPreferenceType(fulfilmentPoint.id, it)
        }
    }

    /**
     * The flags are listed in the same order that addCollectionPrefToPreferences checks them.
     */
    private fun getOptions() = listOf(
            remoteConfig.isOrderingPickupPreferencePreOrder(),
            remoteConfig.isOrderingPickupPreferenceAsap(),
            remoteConfig.isOrderingPickupPreferenceCheckIn()
    )

    /**
     * Counts zero as well as one enabled option, so [true, false, false] gives true and [true,
     * true, false] gives false.
     */
    private fun hasOneCollectionOption(): Boolean {
        val options = getOptions()
        return options.count { it } <= 1
    }

    companion object {
        const val DEEP_LINK_COLLECTION_POINT = "fulfilmentpoint"
        const val DEEP_LINK_PRODUCTS = "products"
        const val FULFILMENT_POINT_ID = "fulfilment-point-id"
    }

    private fun listenToScreenStates() {
        // The observer is bound to this activity's lifecycle, so after a recreation it receives
        // the retained view model's latest state again.
        viewModel.state.observe(this) { state ->
            when (state) {
                is FulfilmentPointViewModel.ScreenState.FulfilmentPointFetched -> onFulfilmentPointFetched(
                        state.fulfilmentPoint
                )
                is FulfilmentPointViewModel.ScreenState.Error -> {
                    finish()
                }
                FulfilmentPointViewModel.ScreenState.Idle -> Unit
            }
        }
    }

    private fun onFulfilmentPointFetched(fulfilmentPoint: FulfilmentPoint?) {
        // A null point has a null type, so it falls through to the fragment branch.
        when (fulfilmentPoint?.type) {
            FulfilmentPointType.VIRTUAL_QUEUE -> onVirtualQueue(fulfilmentPoint)
            FulfilmentPointType.SEAT_DELIVERY -> openSeatSelection(fulfilmentPoint)
            else -> startFulfilmentPointFragment(fulfilmentPoint)
        }
    }

    private fun onVirtualQueue(fulfilmentPoint: FulfilmentPoint) {
        val hasEnabledPreOrder = remoteConfig.isOrderingPickupPreferencePreOrder()

        // Only ASAP enabled gives a count of 1 and no pre-order, so ASAP is stored and the
        // fragment opens directly. Only pre-order enabled goes to the dialog. No option enabled
        // gives a count of 0, which also opens the fragment, with nothing stored.
        if (hasOneCollectionOption() && !hasEnabledPreOrder) {
            addCollectionPrefToPreferences(fulfilmentPoint)
            startFulfilmentPointFragment(fulfilmentPoint)
        } else {
            openPickupPreference(fulfilmentPoint)
        }
    }

    private fun openPickupPreference(fulfilmentPoint: FulfilmentPoint) {
        val tag = PickupPreferenceFragment::class.java.name
        // Skips showing the dialog when one is already attached, for example when the fetched
        // state is delivered again after a rotation while the restored dialog is still present.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        PickupPreferenceFragment.newInstance(fulfilmentPoint, true)
            .show(supportFragmentManager, tag)
    }

    private fun openSeatSelection(fulfilmentPoint: FulfilmentPoint) {
        val tag = SeatDeliveryBottomSheet::class.java.name
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        // The analytics event is logged only when the sheet is actually shown, not when a
        // duplicate is skipped.
        firebaseManager.logSeatDeliveryFfpSelect()
        SeatDeliveryBottomSheet.newInstance(fulfilmentPoint, true)
            .show(supportFragmentManager, tag)
    }

    private fun startFulfilmentPointFragment(fulfilmentPoint: FulfilmentPoint?) {
        startFragmentWithoutAnimation(
            FulfilmentPointFragment.newInstance(fulfilmentPoint), R.id.container, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RendaRex.getComponent().inject(this)

        // Copying the value into a local val lets the null check smart-cast it inside the branch.
        val deepLinkPath = deepLinkPath
        if (deepLinkPath != null) {
            // Deep link path holds the id, optionally followed by "/products"
            if (deepLinkAuthority?.startsWith(DEEP_LINK_COLLECTION_POINT) == true) {
                // A path such as "123/products" becomes "123". If the authority does not start
                // with "fulfilmentpoint", the id stays empty.
                fulfilmentPointId = deepLinkPath.replaceFirst("/$DEEP_LINK_PRODUCTS", "")
            }
        } else {
            // A missing extra, or one that is not a String, leaves the id empty.
            intent.extras?.let { extras ->
                fulfilmentPointId = extras.get(FULFILMENT_POINT_ID) as? String ?: ""
            }
        }

        setContentView(R.layout.activity_fulfilment_point)

        // Fetching before observing loses nothing, because LiveData hands its latest state to a
        // new observer.
        // A retained view model that has already answered is not asked again.
        if (viewModel.state.value == FulfilmentPointViewModel.ScreenState.Idle) {
            viewModel.getFulfilmentPoint(fulfilmentPointId)
        }
        listenToScreenStates()
    }
}
