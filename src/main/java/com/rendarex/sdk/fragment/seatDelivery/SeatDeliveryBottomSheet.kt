/*
 * Hosts the seat delivery flow in a bottom sheet whose content is driven by
 * SeatDeliveryViewModel's visibleScreen LiveData. Each emitted ScreenToOpen either swaps a child
 * fragment into fragmentContainer, hands over to a FulfilmentPointFragment in the host activity,
 * or dismisses the sheet. The fulfilment point and the opened-from-fulfilment-point flag come from
 * the arguments and are copied into the view model before observing starts. Call order matters:
 * onViewCreated injects the factory and manager, and onActivityCreated, which runs after it, is
 * the first place the view model is touched.
 */
package com.rendarex.sdk.fragment.seatDelivery

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointFragment
import com.rendarex.sdk.fragment.seatDelivery.dynamicForm.SeatDeliveryDynamicFormFragment
import com.rendarex.sdk.util.startFragmentWithoutAnimation

import javax.inject.Inject

class SeatDeliveryBottomSheet : BottomSheetDialogFragment() {

    /**
     * Injected in onViewCreated; the viewModels delegate reads it on first access, so touching
     * seatDeliveryViewModel earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var firebaseManager: FirebaseManager

    private val seatDeliveryViewModel by viewModels<SeatDeliveryViewModel> {
        viewModelFactory
    }

    /**
     * Invoked only when the view model emits Dismiss, just before the sheet closes.
     */
    private var onProductDetailRefresh: (() -> Unit)? = null
    private val fulfilmentPoint: FulfilmentPoint by lazy {
        // Lazy and non-null asserted: a fragment created without newInstance throws on first read.
        requireArguments().getParcelable(FULFILLMENT_POINT_ARG)!!
    }
    private val isOpenedFromFulfilmentPoint: Boolean by lazy {
        requireArguments().getBoolean(OPENED_FROM_FFP)
    }

    fun getOnProductDetailRefresh(): (() -> Unit)? {
        return onProductDetailRefresh
    }

    /**
     * Sets the callback invoked when the view model asks the sheet to dismiss itself.
     * @param onProductDetailRefresh called before the sheet is dismissed
     */
    fun setOnProductDetailRefresh(onProductDetailRefresh: (() -> Unit)?) {
        this.onProductDetailRefresh = onProductDetailRefresh
    }

    /**
     * Observation starts here rather than in onViewCreated so that injection has already run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        listenViewModel()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Finishes the host activity when the sheet was opened from a fulfilment point
        if (isOpenedFromFulfilmentPoint) activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetAdjustableStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_seat_delivery_bottom_sheet, container, false)
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        // Expands fully on each start instead of opening at the default peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        RendaRex.getComponent().inject(this)
    }

    private fun listenViewModel() {
        seatDeliveryViewModel.fulfilmentPoint = fulfilmentPoint
        seatDeliveryViewModel.isOpenedFromFulfilmentPoint = isOpenedFromFulfilmentPoint

        // Tied to viewLifecycleOwner, so the observer is removed with the view, and a new observer
        // receives the latest screen again.
        seatDeliveryViewModel.visibleScreen.observe(viewLifecycleOwner, {
            showScreenState(it)
        })
    }

    private fun showFormData(
        form: DynamicForm,
        formData: DynamicFormUserInputResponse,
        ticket: Ticket?,
    ) {
        // Logs the ticket's event id, which is null without a ticket, along with whether a ticket
        // was present.
        firebaseManager.logSeatDeliveryTicketValidate(ticket?.externalEventId, ticket != null)
        // replace discards whichever child screen was shown; without a ticket the event id and
        // title are passed as null.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragmentContainer,
                SeatDeliveryDynamicFormFragment.newInstance(
                    form,
                    formData,
                    ticket?.externalEventId?.toString(),
                    ticket?.title,
                )
            ).commit()
    }

    private fun showFulfilmentPoint(fulfilmentPoint: FulfilmentPoint) {
        val fulfilmentPointFragment = FulfilmentPointFragment.newInstance(fulfilmentPoint)
        // The fulfilment point screen opens in the activity's container, outside this sheet, which
        // is then dismissed; dismiss does not go through onCancel, so the activity stays open.
        activity?.startFragmentWithoutAnimation(
            fulfilmentPointFragment,
            R.id.container,
            false
        )
        dismiss()
    }

    private fun showLoadingScreen() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, SeatFindingProgressFragment.newInstance())
            .commit()
    }

    private fun showLocationConfirmationScreen() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                SeatDeliveryLocationConfirmationFragment.newInstance()
            )
            .commit()
    }

    private fun showScreenState(screen: SeatDeliveryViewModel.ScreenToOpen) {
        // Each emission replaces the previous screen; Dismiss runs the refresh callback before
        // closing.
        when (screen) {
            SeatDeliveryViewModel.ScreenToOpen.Dismiss -> {
                onProductDetailRefresh?.invoke()
                dismiss()
            }
            SeatDeliveryViewModel.ScreenToOpen.LocationConfirmation -> {
                showLocationConfirmationScreen()
            }
            is SeatDeliveryViewModel.ScreenToOpen.FulfillmentPoint -> {
                // A FulfillmentPoint state without a point does nothing and leaves the current
                // screen showing.
                screen.fulfilmentPoint?.let {
                    showFulfilmentPoint(it)
                }
            }
            SeatDeliveryViewModel.ScreenToOpen.Loading -> showLoadingScreen()
            is SeatDeliveryViewModel.ScreenToOpen.FormData -> {
                showFormData(
                    screen.form,
                    screen.existingData,
                    screen.ticket
                )
            }
        }
    }

    companion object {
        private const val FULFILLMENT_POINT_ARG = "FulfilmentPoint"
        private const val OPENED_FROM_FFP = "OPENED_FROM_FFP"

        /**
         * The arguments written here are the only source for the lazy fulfilmentPoint and
         * isOpenedFromFulfilmentPoint properties.
         */
        fun newInstance(
            fulfilmentPoint: FulfilmentPoint,
            openedFromFfp: Boolean,
        ): SeatDeliveryBottomSheet {
            return SeatDeliveryBottomSheet().apply {
                arguments = bundleOf(
                    FULFILLMENT_POINT_ARG to fulfilmentPoint,
                    OPENED_FROM_FFP to openedFromFfp
                )
            }
        }
    }
}
