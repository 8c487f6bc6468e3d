/*
 * Shows a bottom sheet where the user picks how to collect from one fulfilment point: pre-order
 * with a time slot, ASAP, or check-in. In onViewCreated it injects dependencies, reads the point
 * and an origin flag from its arguments, binds itself to PickupPreferencePresenter and passes it
 * the point's time slots. The presenter then calls back through PickupPreferenceView
 * (setUp*Choice, showTimeSlots, closePicker and the rest) to build the options. Selecting an
 * option enables the confirm button. Confirming writes the type, time slot id and collection date
 * into Preferences under the point's id and logs a Firebase event. It then either opens
 * FulfilmentPointFragment and dismisses, or asks the presenter to change the preference.
 */
package com.rendarex.sdk.fragment.pickupPreference

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setVisible
import com.rendarex.common.view.CustomRadioButton
import com.rendarex.data.client.model.PickupType
import com.rendarex.data.client.model.v2.dynamicForms.SelectOption
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.getTitle
import com.rendarex.data.network.core.data.model.shared.`object`.TimeSlot
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.translationForUserLanguage
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentPickupPreferenceBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointFragment
import com.rendarex.sdk.util.setDividerHeight
import com.rendarex.sdk.util.startFragmentWithoutAnimation
import javax.inject.Inject

class PickupPreferenceFragment : BottomSheetDialogFragment(), PickupPreferenceView {


    /**
     * Starts true and is overwritten from arguments. It decides whether confirming opens
     * FulfilmentPointFragment or calls changePickupPreference, and whether cancelling the sheet
     * finishes the activity.
     */
    private var isOpenedFromFulfilmentPoint = true
    private var fulfilmentPoint: FulfilmentPoint? = null
    /**
     * Set to the first slot's id by showTimeSlots and updated as the picker moves; stays null when
     * no slots are shown.
     */
    private var selectedTimeSlotId: String? = null
    /**
     * The currently selected option, or null when nothing is selected; kept so the previous button
     * can be unchecked, since the custom radio buttons are not grouped.
     */
    private var selectedButton: PickupOption? = null

    private var _binding: FragmentPickupPreferenceBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var pickupPreferencePresenter: PickupPreferencePresenter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * Stores CHECK_IN and clears the time slot id; unlike the other two choices it writes no
     * collection date.
     */
    private fun onCheckinConfirmationClicked() {
        val type = PickupType.CHECK_IN
        preferences.setPickupPreferenceType(fulfilmentPoint?.id, type.actualName)
        preferences.savePickupPreferenceTimeslotId(fulfilmentPoint?.id, null)
        if (isOpenedFromFulfilmentPoint) {
            openFulfilmentPointAndDismiss()
            firebaseManager.logShopCCSelectCollectionMode(type)
        } else {
            firebaseManager.logProductDetailChangeCollectionMode(type)
            pickupPreferencePresenter.changePickupPreference(activity)
        }
    }

    /**
     * Keeps single selection by hand. Example: ASAP is selected and the user taps pre-order, so
     * ASAP is unchecked, pre-order is stored and confirm is enabled. Tapping pre-order again sets
     * selectedButton to null, disables confirm and hides the info card.
     */
    private fun onCustomRadioClick(radioButton: CustomRadioButton, collectionType: PickupType) {
        // Clicking the option that is already selected clears the selection
        if (collectionType != selectedButton?.collectionType) {
            selectedButton?.radioButton?.isChecked = false
            selectedButton = PickupOption(radioButton,
                    collectionType)

            binding.confirmPreferenceButton.enableButton(true)
        } else {
            selectedButton = null
            binding.confirmPreferenceButton.enableButton(false)
        }

        // The picker is shown only while pre-order is the stored selection and its button reports
        // checked; after a deselect selectedButton is null, so this is false.
        val isPreOrderSelected = selectedButton?.collectionType == PickupType.PRE_ORDER &&
                selectedButton?.radioButton?.isChecked ?: false


        setVisible(binding.timeSlotPicker, isPreOrderSelected)

        // Picked from the clicked type even on deselect; the card is hidden in that case anyway.
        val descriptionRes = when (collectionType) {
            PickupType.PRE_ORDER -> {
                R.string.shop_pickuppreference_preorder_info
            }
            PickupType.CHECK_IN -> {
                R.string.shop_pickuppreference_checkin_info
            }
            else -> R.string.shop_pickuppreference_asap_info
        }

        binding.preferenceInfo.text = getString(descriptionRes)
        setVisible(binding.preferenceCard, selectedButton != null)
    }

    /**
     * The slot id is saved at once, but the date arrives through the getNextUpcomingDate callback,
     * and navigation or changePickupPreference runs only inside it. The type is written after that
     * call returns, whenever the callback fires.
     */
    private fun onPreOrderConfirmationClicked() {
        preferences.savePickupPreferenceTimeslotId(fulfilmentPoint?.id, selectedTimeSlotId.toString())
        var pickupDate: String? = null
        if (isOpenedFromFulfilmentPoint) {
            firebaseManager.logShopCCSelectCollectionMode(PickupType.PRE_ORDER)
            pickupPreferencePresenter.getNextUpcomingDate {
                pickupDate = it
                preferences.setPickupPreferenceCollectionDate(fulfilmentPoint?.id, pickupDate)
                openFulfilmentPointAndDismiss()
            }
        } else {
            firebaseManager.logProductDetailChangeCollectionMode(PickupType.PRE_ORDER)
            pickupPreferencePresenter.getNextUpcomingDate {
                pickupDate = it
                preferences.setPickupPreferenceCollectionDate(fulfilmentPoint?.id, pickupDate)
                pickupPreferencePresenter.changePickupPreference(activity)
            }
        }

        preferences.setPickupPreferenceType(fulfilmentPoint?.id, PickupType.PRE_ORDER.actualName)
    }

    /**
     * Replaces R.id.container with FulfilmentPointFragment only when both the point and the
     * activity are present, but always dismisses the sheet.
     */
    internal fun openFulfilmentPointAndDismiss() {
        fulfilmentPoint?.let {
            FulfilmentPointFragment.newInstance(it).also { fragment ->
                activity?.let {
                    it.startFragmentWithoutAnimation(
                            fragment,
                            R.id.container,
                            false)
                }
            }
        }
        dismiss()
    }


    /**
     * Wraps the label in a SelectOption and routes clicks to onCustomRadioClick with the given
     * type. A preselected option goes through performClick, so it takes the same path as a user
     * tap, enabling confirm and showing the card.
     */
    private fun setUp(radioButton: CustomRadioButton,
                      @StringRes text: Int,
                      isEnabled: Boolean,
                      index: Int,
                      collectionType: PickupType,
                      isChecked: Boolean) {

        val option = SelectOption(
                getString(text),
                "",
                null,
                isEnabled,
        )

        radioButton.setupView(option, index) {
            onCustomRadioClick(it, collectionType)
        }

        if (isChecked) {
            radioButton.performClick()
        }
    }

    /**
     * Confirm starts disabled. A click checks the buttons in the order pre-order, ASAP, check-in;
     * if none is checked, nothing happens.
     */
    private fun setUpConfirmButton() {
        binding.confirmPreferenceButton.enableButton(false)
        binding.confirmPreferenceButton.setOnClickListener {
            when {
                binding.radioPreferencePreorder.isChecked -> {
                    onPreOrderConfirmationClicked()
                }
                binding.radioPreferenceAsap.isChecked -> {
                    startFulfilmentPointWithAsap()
                }
                binding.radioPreferenceCheckIn.isChecked -> {
                    onCheckinConfirmationClicked()
                }
            }
        }
    }

    private fun setUpViews() {
        setUpConfirmButton()
    }

    /**
     * Also part of PickupPreferenceView, so the presenter can call it as well as the confirm
     * button. It clears the slot id and stores today's date formatted as yyyy-MM-dd.
     */
    override fun startFulfilmentPointWithAsap() {
        preferences.savePickupPreferenceTimeslotId(fulfilmentPoint?.id, null)
        val pickupDate = DateUtil.getCurrentDateForPattern("yyyy-MM-dd")
        preferences.setPickupPreferenceCollectionDate(fulfilmentPoint?.id, pickupDate)

        val type = PickupType.ASAP
        preferences.setPickupPreferenceType(fulfilmentPoint?.id, type.actualName)

        if (isOpenedFromFulfilmentPoint) {
            firebaseManager.logShopCCSelectCollectionMode(type)
            openFulfilmentPointAndDismiss()
        } else {
            firebaseManager.logProductDetailChangeCollectionMode(type)
            pickupPreferencePresenter.changePickupPreference(activity)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the progress bar takes its place
     * without the layout shifting.
     */
    override fun showLoadingConfirmationButton(isLoading: Boolean) {
        setVisible(binding.confirmPreferenceButtonProgressBar, isLoading)
        binding.confirmPreferenceButton.enableButton(!isLoading)
        if (isLoading) binding.confirmPreferenceButton.visibility = View.INVISIBLE else binding.confirmPreferenceButton.visibility = View.VISIBLE
    }

    /**
     * Titles use the user's language, with an empty string when a slot or its translation is null.
     * With 3 slots the picker runs 0..2, starts at 0, and selectedTimeSlotId becomes slot 0's id.
     * The listener maps the new index back into this same list. An empty list leaves the picker
     * and selectedTimeSlotId untouched.
     */
    override fun showTimeSlots(timeSlots: List<TimeSlot?>) {
        val array = timeSlots.map {
            it?.translationForUserLanguage?.title ?: EMPTY
        }.toTypedArray()
        with(binding.timeSlotPicker) {
            if (timeSlots.isNotEmpty()) {
                setDividerHeight(1)
                minValue = 0
                maxValue = timeSlots.size - 1
                displayedValues = array
                value = 0
                wrapSelectorWheel = false
                selectedTimeSlotId = timeSlots[0]?.id
                setOnValueChangedListener { _, _, newVal ->
                    selectedTimeSlotId = timeSlots[newVal]?.id
                }
            }
        }
    }

    override fun showError(message: String) {
        DialogUtil.showSimpleDialog(context,
                getString(R.string.error),
                message,
                getString(R.string.ok))
    }

    override fun dismissFragment() {
        dismiss()
    }

    /**
     * Finishes the whole host activity, not just the sheet, after the toast names the point.
     */
    override fun closePicker() {
        Toast.makeText(context,
                getString(R.string.error_no_pickup_option_enabled, fulfilmentPoint?.getTitle()),
                Toast.LENGTH_SHORT)
                .show()
        activity?.finish()
    }

    /**
     * Opened from a fulfilment point, cancelling leaves no screen to return to, so the activity
     * finishes; otherwise only the sheet closes.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (isOpenedFromFulfilmentPoint) {
            activity?.finish()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPickupPreferenceBinding.inflate(inflater,
                container,
                false)

        return binding.root
    }

    /**
     * _binding is cleared so the fragment does not keep the destroyed views; any later use of
     * binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pickupPreferencePresenter.unBindView()
        _binding = null
    }

    /**
     * Expands the sheet fully on every start. The cast relies on BottomSheetDialogFragment
     * creating a BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state =
                BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Order matters. Injection and reading arguments must come before the presenter is used.
     * setUpViews runs before setUpOptions because setUpConfirmButton disables confirm. If it ran
     * later, it would undo the enabling done by a preselected option's performClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RendaRex.getComponent().inject(this)
        arguments?.let {
            fulfilmentPoint = it.getParcelable(FULFILMENT_POINT)
            isOpenedFromFulfilmentPoint = it.getBoolean(OPENED_FROM_FFP)
        }
        pickupPreferencePresenter.bindView(this)
        setUpViews()
        pickupPreferencePresenter.setUpOptions(fulfilmentPoint?.timeslots ?: emptyList())
    }

    override fun setUpAsapChoice(isEnabled: Boolean, isChecked: Boolean) {
        setUp(
                binding.radioPreferenceAsap,
                R.string.shop_pickuppreference_asap,
                isEnabled,
                INDEX_1,
                PickupType.ASAP,
                isChecked
        )
    }

    /**
     * Check-in is always enabled when shown; when hidden it is never wired to a click handler.
     */
    override fun setUpCheckInChoice(shouldShowOption: Boolean, isChecked: Boolean) {
        if (shouldShowOption) {
            setUp(
                    binding.radioPreferenceCheckIn,
                    R.string.shop_pickuppreference_checkin,
                    true,
                    INDEX_2,
                    PickupType.CHECK_IN,
                    isChecked
            )
        }
        setVisible(binding.radioPreferenceCheckIn, shouldShowOption)
    }

    override fun setUpPreOrderChoice(isEnabled: Boolean, isChecked: Boolean) {
        setUp(
                binding.radioPreferencePreorder,
                R.string.shop_pickuppreference_preorder,
                isEnabled,
                INDEX_0,
                PickupType.PRE_ORDER,
                isChecked
        )
    }

    /**
     * The INDEX constants set the position passed to setupView: pre-order 0, ASAP 1, check-in 2.
     */
    companion object {
        private const val EMPTY = ""
        private const val INDEX_0 = 0
        private const val INDEX_1 = 1
        private const val INDEX_2 = 2
        private const val FULFILMENT_POINT = "FULFILMENT_POINT"
        private const val OPENED_FROM_FFP = "OPENED_FROM_FFP"

        /**
         * The bundle keys match those read back in onViewCreated.
         */
        fun newInstance(fulfilmentPoint: FulfilmentPoint,
                        isOpenedFromFulfilmentPoint: Boolean) =
                PickupPreferenceFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(FULFILMENT_POINT, fulfilmentPoint)
                        putBoolean(OPENED_FROM_FFP, isOpenedFromFulfilmentPoint)
                    }
                }
    }

    /**
     * Pairs a button with its type so a repeat tap can be detected by comparing types.
     */
    private data class PickupOption(
            val radioButton: CustomRadioButton,
            val collectionType: PickupType,
    )

}
