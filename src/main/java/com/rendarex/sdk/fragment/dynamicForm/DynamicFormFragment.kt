/*
 * Shows a form passed in the fragment arguments as a Groupie list of text and radio items, then
 * gathers the answers on submit and hands them to a presenter, which replies through the
 * DynamicFormView callbacks. onViewCreated reads the arguments, logs the launch, creates and binds
 * the presenter, then builds the views; onDestroyView unbinds it. Analytics events go through
 * firebaseManager at launch, on radio toggles, on submit, on success or failure, and on exit.
 * Adapter positions are read as form field indices, both when collecting inputs and when flagging
 * field errors.
 */
package com.rendarex.sdk.fragment.dynamicForm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setHeightAsWrapContent
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInput
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.client.model.v2.dynamicForms.Field
import com.rendarex.data.client.model.v2.dynamicForms.FieldType
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.util.description
import com.rendarex.data.util.submitButtonTitle
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentDynamicFormBinding
import com.rendarex.sdk.external.RendaRex
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class DynamicFormFragment : CliveFragment(), DynamicFormView {

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Assigned in onViewCreated only when a form argument is present.
     */
    private lateinit var presenter: DynamicFormPresenter
    /**
     * Rebuilt by setFieldsList; item i is expected to belong to form field i.
     */
    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    private var form: DynamicForm? = null
    /**
     * Earlier answers, matched to fields by key to prefill text inputs.
     */
    private var inputList: List<DynamicFormUserInput>? = null
    private var seatDelivery: Boolean = false
    private var externalEventId: String? = null
    private var eventTitle: String? = null

    /**
     * Either flag set stops onDestroy from logging an exit event.
     */
    private var wasSubmissionSuccess = false
    private var wasSubmissionFailed = false

    private var _binding: FragmentDynamicFormBinding? = null

    @Inject
    lateinit var dynamicFormInteractor: DynamicFormInteractor

    /**
     * Resolved from the activity in onAttach, or from the parent fragment in onCreate when the
     * activity is not a Listener.
     */
    private var listener: Listener? = null

    @Inject
    lateinit var firebaseManager: FirebaseManager

    private fun adjustLayoutsHeight() = with(binding) {
        mainConstraintLayout.setHeightAsWrapContent()
        formConstraintLayout.setHeightAsWrapContent()
        formScrollView.setHeightAsWrapContent()
    }

    /**
     * Walks the form fields by index and reads the adapter item at the same index. Text items give
     * their typed input, and radio items give the selected option's value or null, marked as
     * radio. Other item types are skipped. For example, fields [name INPUT, size RADIO with
     * nothing picked] yield [(name, typed text, false), (size, null, true)].
     */
    private fun getAllUserInputs(): List<DynamicFormUserInput> {
        val userInputs = mutableListOf<DynamicFormUserInput>()
        // A null form or field list gives an empty result.
        form?.fields?.forEachIndexed { i, field ->
            val fieldItem = groupAdapter.getItem(i)
            when (fieldItem) {
                is FormFieldItem -> {
                    val input = fieldItem.input
                    userInputs.add(prepareInput(field.key, input))
                }
                is FormRadioFieldItem -> {
                    userInputs.add(prepareInput(field.key, fieldItem.selectedOption?.value, true))
                }
            }
        }
        return userInputs
    }

    private fun getField(
        field: Field,
        savedInput: String?,
        listPosition: Int,
        list: List<Field>,
    ): Group {
        // RADIO fields become radio items whose toggles are logged. INPUT and any other type
        // become text items. Radio items are built without the saved input.
        return when (field.type) {
            FieldType.INPUT -> {
                getInputField(field, savedInput, listPosition, list)
            }
            FieldType.RADIO -> {
                FormRadioFieldItem(field) { field, isChecked, value ->
                    onRadioFieldClicked(field, isChecked, value)
                }
            }
            else -> {
                getInputField(field, savedInput, listPosition, list)
            }
        }
    }

    private fun getInputField(
        field: Field,
        savedInput: String?,
        listPosition: Int,
        list: List<Field>,
    ): Group {
        // The last argument is true when the field is last or the next field is a radio. For
        // [INPUT, INPUT, RADIO], index 0 gets false and index 1 gets true. A single INPUT gets
        // true because it is last.
        val isLastFormItem = listPosition == list.size - 1
        val nextItemIsRadio = if (!isLastFormItem) {
            list[listPosition + 1].type == FieldType.RADIO
        } else {
            false
        }
        return FormFieldItem(field, savedInput, isLastFormItem || nextItemIsRadio)
    }

    /**
     * Does nothing without a form. The image is hidden when the URL is null or empty, and Glide
     * loads it only when non-null.
     */
    private fun initViews() {
        form?.let {
            binding.formTitle.text = it.title
            binding.formSubtitle.text = it.description

            binding.formImage.setVisible(!it.imageUrl.isNullOrEmpty())
            it.imageUrl?.let { imageUrl -> binding.formImage.setImageWithGlide(imageUrl) }

            setSubmitButtonText(it.submitButtonTitle)
            it.fields?.let { fields -> setFieldsList(fields) }

            binding.fieldRecyclerview.layoutManager = LinearLayoutManager(activity)
            // With nested scrolling off, scrolling is left to the enclosing formScrollView.
            ViewCompat.setNestedScrollingEnabled(binding.fieldRecyclerview, false)
        }
    }

    /**
     * isChecked picks between a select event and a remove event. Both carry the form id and title,
     * the option text and the field id.
     */
    private fun onRadioFieldClicked(field: Field, isChecked: Boolean, radioText: String) {
        form?.let {
            if (isChecked) {
                firebaseManager.logDynamicFormRadioSelect(
                    formId = it.id,
                    formName = it.title,
                    radioTitle = radioText,
                    radioId = field.id
                )
            } else {
                firebaseManager.logDynamicFormRadioRemove(
                    formId = it.id,
                    formName = it.title,
                    radioTitle = radioText,
                    radioId = field.id
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? gives null when the activity does not implement Listener, leaving the
        // parent-fragment lookup in onCreate.
        listener = activity as? Listener
    }

    private fun setFieldsList(list: List<Field>) {
        // A new adapter replaces any earlier one, and it is also kept in groupAdapter for index
        // lookups.
        val connectedGroupAdapter = GroupAdapter<GroupieViewHolder>().also { groupAdapter = it }
        binding.fieldRecyclerview.apply {
            adapter = connectedGroupAdapter
            list.forEachIndexed { i, field ->
                val savedInput = inputList?.find { it.key == field.key }?.value
                val fieldItem = getField(field, savedInput, i, list)
                connectedGroupAdapter.add(fieldItem)
            }
        }
    }

    private fun prepareInput(
        key: String?,
        value: String?,
        isRadioOption: Boolean = false
    ) = DynamicFormUserInput(key.orEmpty(), value, isRadioOption)

    private fun setSubmitButtonText(text: String) {
        binding.formSubmitButton.text = text
        // Logs the submit, and also the seat delivery confirmation when flagged, before sending
        // the inputs. The outcome arrives later through toggleFieldError, showError or
        // onSubmitted.
        binding.formSubmitButton.setOnClickListener {
            form?.let { firebaseManager.logDynamicFormSubmit(it.id, it.title) }
            if (seatDelivery) {
                firebaseManager.logSeatDeliveryLocationConfirm(externalEventId, eventTitle)
            }
            validateUserInputs()
        }
    }

    private fun validateUserInputs() {
        presenter.sendFormData(getAllUserInputs())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so firebaseManager and dynamicFormInteractor are set before
        // onViewCreated uses them.
        RendaRex.getComponent().inject(this)
        if (listener == null) {
            listener = parentFragment as? Listener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDynamicFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // An exit is logged only when neither onSubmitted nor showError has run.
        if (!wasSubmissionFailed && !wasSubmissionSuccess) {
            form?.let {
                firebaseManager.logDynamicFormExit(it.id, it.title)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated binds a new presenter to the next view.
        presenter.unBindView()
        // Drops the view binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    override fun onError() {
        // Just exit form
        activity?.finish()
    }

    override fun onSubmitted(form: DynamicForm, userInputList: List<DynamicFormUserInput>) {
        // Marks a successful outcome so onDestroy does not log this as an exit.
        wasSubmissionSuccess = true
        firebaseManager.logDynamicFormSubmitConfirmationView(form.id, form.title)
        listener?.onFormSubmitted(form, userInputList)
    }

    override fun onSubmitting(showLoader: Boolean) {
        // The loader and the submit button are shown alternately, never both.
        binding.submitLoader.setVisible(showLoader)
        binding.formSubmitButton.setVisible(!showLoader)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys must match the ones written in newInstance. A missing boolean reads as false,
        // and a missing string reads as null.
        arguments?.let {
            form = it.getParcelable("FORM")
            inputList = it.getParcelable<DynamicFormUserInputResponse>("USER_INPUTS")
                ?.inputList
            seatDelivery = it.getBoolean("SEAT_DELIVERY")
            externalEventId = it.getString("EVENT_ID")
            eventTitle = it.getString("EVENT_TITLE")
        }

        form?.let {
            firebaseManager.logDynamicFormLaunch(it.id, it.title)
        }

        // Without a form no presenter is created, and the field list stays empty.
        form?.let {
            presenter = DynamicFormPresenter(dynamicFormInteractor, it, preferences)
            presenter.bindView(this)
        }

        // Runs before initViews so the containers wrap their content before the fields are added.
        if (seatDelivery) {
            adjustLayoutsHeight()
        }

        initViews()
    }

    override fun showError(message: String) {
        // Marks a failed outcome so onDestroy does not log an exit. The dialog has an empty title.
        wasSubmissionFailed = true
        form?.let { firebaseManager.logDynamicFormSubmitFailedView(it.id, it.title) }
        DialogUtil.showSimpleDialog(
            context,
            EMPTY_STRING,
            message,
            getString(R.string.ok)
        )
    }

    override fun toggleFieldError(field: Field, position: Int, show: Boolean) {
        // position is an adapter index, which is taken to be the same as the field's index in the
        // form. Items that are not FormView are ignored.
        val fieldItem = groupAdapter.getItem(position)
        if (fieldItem is FormView) {
            fieldItem.toggleError(show)
        }
    }

    /**
     * Implemented by the host activity or parent fragment to receive the submitted form and
     * answers.
     */
    interface Listener {
        fun onFormSubmitted(form: DynamicForm, userInputList: List<DynamicFormUserInput>)
    }

    companion object {
        const val EMPTY_STRING = ""

        fun newInstance(
            form: DynamicForm,
            userInputs: DynamicFormUserInputResponse? = null,
            seatDelivery: Boolean = false,
            externalEventId: String? = null,
            eventTitle: String? = null
        ): DynamicFormFragment {
            // USER_INPUTS is written only when given. The other keys are always written, and the
            // strings may be null.
            val args = Bundle().apply {
                putParcelable("FORM", form)
                userInputs?.let { putParcelable("USER_INPUTS", userInputs) }
                putBoolean("SEAT_DELIVERY", seatDelivery)
                putString("EVENT_ID", externalEventId)
                putString("EVENT_TITLE", eventTitle)
            }
            return DynamicFormFragment().apply {
                arguments = args
            }
        }
    }
}
