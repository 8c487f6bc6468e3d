/*
 * Screen shown after a dynamic form is submitted. newInstance packs the form and an optional user
 * input response into the arguments bundle. onViewCreated reads them back and, only when a form is
 * present, fills in the image, completion texts and button. The button publishes a ForceRefresh
 * event on RxBus, finishes the host activity, and opens the completion URL when one is set. When
 * an input response exists, the submitted text appears with the form title and the formatted
 * update date, and the submission card shows only if the form asks for the completion date.
 * WebLinkHelper is injected in onAttach, before any view is created.
 */
package com.rendarex.sdk.fragment.dynamicForm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.ForceRefresh
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.completionButtonTitle
import com.rendarex.data.util.completionDescription
import com.rendarex.data.util.completionTitle
import com.rendarex.data.util.title
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.databinding.FragmentFormCompletedBinding
import com.rendarex.sdk.external.RendaRex

import javax.inject.Inject

class DynamicFormCompletedFragment : CliveFragment() {

    private var _binding: FragmentFormCompletedBinding? = null

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    /**
     * Valid only between onCreateView and onDestroyView. Used outside that span, the !! throws.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Sent in ForceRefresh only when the form has refreshOnSuccess set; otherwise 0 is sent.
         */
        private const val DELAY = 2500

        fun newInstance(
            form: DynamicForm,
            inputResponse: DynamicFormUserInputResponse?
        ): DynamicFormCompletedFragment {
            val args = Bundle().apply {
                putParcelable("FORM", form)
                // With no response, the key is left out, so onViewCreated reads null and the
                // submission section is not filled.
                inputResponse?.let { putParcelable("USER_INPUTS", it) }
            }
            return DynamicFormCompletedFragment().apply {
                arguments = args
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here sets webLinkHelper before onViewCreated wires the completion button.
        RendaRex.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFormCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the destroyed view hierarchy while the fragment itself may
        // live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val form = arguments?.getParcelable<DynamicForm>("FORM")
        val inputResponse = arguments?.getParcelable<DynamicFormUserInputResponse>("USER_INPUTS")
        // Without a FORM argument, nothing is bound and the layout stays as inflated.
        form?.let { initViews(it, inputResponse) }
    }

    private fun initViews(
        form: DynamicForm,
        inputResponse: DynamicFormUserInputResponse?
    ) = with(binding) {
        form.imageUrl?.let { formImage.setImageWithGlide(it) }

        formTitle.text = form.completionTitle
        formSubtitle.text = form.completionDescription
        completionButton.text = form.completionButtonTitle
        completionButton.setOnClickListener { button ->
            val delay = if (form.refreshOnSuccess) {
                DELAY
            } else {
                0
            }
            // The refresh event goes out before the activity finishes. The link then opens with
            // the clicked button's context.
            RxBus.publish(ForceRefresh(delay.toLong()))
            activity?.finish()
            // The link is opened only for a non-null, non-empty URL.
            if (form.completionButtonUrl.isNotNullOrEmpty()) {
                webLinkHelper.openWebLink(
                    form.completionButtonUrl,
                    button.context
                )
            }
        }

        if (inputResponse != null) {
            // Card visibility follows showCompletionDate, while submittedText is shown whenever a
            // response exists.
            submissionCard.setVisible(form.showCompletionDate)
            submissionTitle.text = form.title
            submittedText.setVisible(true)
            // The update date is rendered with the date-time format DateUtil supplies for this
            // fragment's context.
            submissionDate.text = DateUtil.dateLocalToString(
                inputResponse.updateDate,
                DateUtil.getOutputDateTimeFormatAt(context)
            )
        }
    }
}
