/*
 * Hosts the generic dynamic form screen inside the seat delivery flow. newInstance packs the form,
 * the prefilled answers and the event details into arguments. onViewCreated injects dependencies
 * and places a DynamicFormFragment in the container with that data. Submissions that arrive
 * through the Listener callback are wrapped in a new response and passed to the
 * SeatDeliveryViewModel obtained from the parent.
 */
package com.rendarex.sdk.fragment.seatDelivery.dynamicForm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInput
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.dynamicForm.DynamicFormFragment
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryViewModel
import com.rendarex.sdk.util.parentViewModels
import java.util.Date
import javax.inject.Inject

class SeatDeliveryDynamicFormFragment : Fragment(), DynamicFormFragment.Listener {
    companion object {
        private const val FORM_ARG = "FormArg"
        private const val FORM_DATA_ARG = "FormDataArg"
        const val EXTERNAL_EVENT_ID = "EVENT_ID"
        const val EVENT_TITLE = "EVENT_TITLE"
        fun newInstance(
            form: DynamicForm,
            dataForm: DynamicFormUserInputResponse,
            eventId: String?,
            eventTitle: String?
        ): SeatDeliveryDynamicFormFragment = SeatDeliveryDynamicFormFragment().apply {
            // Both form objects are stored as Parcelables and read back with getParcelable. Event
            // id and title may be null.
            arguments = bundleOf(
                FORM_ARG to form,
                FORM_DATA_ARG to dataForm,
                EXTERNAL_EVENT_ID to eventId,
                EVENT_TITLE to eventTitle
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved on first access, so the arguments from newInstance must be present. The hard cast
     * throws if an entry is missing.
     */
    private val form by lazy { requireArguments().getParcelable<DynamicForm>(FORM_ARG) as DynamicForm }
    private val formData by lazy { requireArguments().getParcelable<DynamicFormUserInputResponse>(FORM_DATA_ARG) as DynamicFormUserInputResponse }
    private val externalEventId by lazy { requireArguments().getString(EXTERNAL_EVENT_ID) }
    private val eventTitle by lazy { requireArguments().getString(EVENT_TITLE) }
    /**
     * The factory lambda reads the lateinit field, which is only set once onViewCreated runs
     * injection.
     */
    private val seatDeliveryViewModel by parentViewModels<SeatDeliveryViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_seat_delivery_dynamic_form, container, false)

    override fun onFormSubmitted(form: DynamicForm, userInputList: List<DynamicFormUserInput>) {
        // Only the entered inputs come from the callback. The id -1 and the three timestamps are
        // filled in here.
        seatDeliveryViewModel.saveUserInput(
            form,
            DynamicFormUserInputResponse(-1, userInputList, Date(), Date(), Date())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs here, so viewModelFactory stays unset until the view is created.
        RendaRex.getComponent().inject(this)
        // replace puts a fresh child in the container each time the view is created.
        // commitAllowingStateLoss lets the commit go through even after state was saved, though
        // the change may then be lost.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.dynamicFormContainer,
                DynamicFormFragment.newInstance(form, formData, true, externalEventId, eventTitle)
            )
            .commitAllowingStateLoss()
    }
}
