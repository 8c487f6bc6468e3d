/*
 * Shows a bottom sheet where the user types a ticket code, passes codes of exactly eight
 * characters to the presenter, and swaps its views between the entry, loading, success and failure
 * states as the presenter calls back through TicketRedeemView. The presenter and analytics manager
 * are injected in onViewCreated, before the view is bound, so neither can be used earlier.
 * onDestroyView unbinds the presenter before it drops the binding. After a failure, the try-again
 * button returns the sheet to the entry state. After a success, either the done button or a cancel
 * asks ticketSelectAdapter to refresh its list.
 */
package com.rendarex.sdk.fragment.tickets

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.response.TicketErrorType
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.TicketSelectAdapter
import com.rendarex.sdk.databinding.FragmentTicketRedeemBinding
import com.rendarex.sdk.external.RendaRex

import javax.inject.Inject

internal class TicketRedeemFragment : BottomSheetDialogFragment(),
    TicketRedeemPresenter.TicketRedeemView {

    @Inject
    lateinit var ticketRedeemPresenter: TicketRedeemPresenter

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * The binding exists only from onCreateView until onDestroyView; reading binding outside that
     * window throws NullPointerException.
     */
    private var _binding: FragmentTicketRedeemBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by showAfterSuccess so that onCancel still refreshes the list when the sheet is swiped
     * away or closed with back after a redeem.
     */
    private var wasRedeemingSuccess = false

    /** Info line text from the layout, shown again on success. */
    private var ticketRedeemInfoText: CharSequence? = null

    /**
     * Supplied by the caller; while it is null, neither the done button nor onCancel refreshes
     * anything.
     */
    var ticketSelectAdapter: TicketSelectAdapter? = null

    /**
     * Lazy because the dialog exists only after the sheet is created; it is first read in onStart.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> by lazy {
        (dialog as BottomSheetDialog).behavior
    }

    companion object {

        fun newInstance() = TicketRedeemFragment()
        /**
         * Exact length that getCodeAndPost demands, and the input limit that
         * showRedeemStartingView sets again.
         */
        private const val TICKET_CODE_LENGTH = 8
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTicketRedeemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ticketRedeemPresenter.unBindView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lateinit fields are filled here, so onCreateView must not touch them, and
        // onDestroyView depends on this having run.
        RendaRex.getComponent().inject(this)
        firebaseManager.logTicketShareRedeemLaunch()

        ticketRedeemPresenter.bindView(this)

        binding.apply {
            // Saves the layout's own info text before showAfterFailure overwrites it with the
            // backend message.
            ticketRedeemInfoText = ticketRedeemInfo.text
            ticketRedeemCode.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(view)
                    // Only the Done action submits; returning true consumes it, and returning
                    // false leaves other actions to the default handling.
                    getCodeAndPost()
                    true
                } else
                    false
            }
        }
    }

    private fun getCodeAndPost() {
        binding.apply {
            val code = ticketRedeemCode.text.toString()
            // "AB12CD34" has eight characters and is posted; seven or nine characters only show
            // the snackbar, and no request is sent.
            if (code.length == TICKET_CODE_LENGTH)
                ticketRedeemPresenter.postTicketRedeem(code)
            else
                Snackbar.make(
                    ticketRedeemLayout,
                    getString(R.string.invalid_code_chars),
                    Snackbar.LENGTH_SHORT
                ).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully instead of at its peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun hideKeyboard(view: View) {
        // Needs the fragment to be attached, because a null context makes this non-nullable cast
        // throw.
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showLoadingScreen() {
        binding.apply {
            progressBar.setVisible(true)
            // The field is hidden while a request is running, so the code cannot be changed or
            // sent again meanwhile.
            ticketRedeemCode.setVisible(false)
            ticketRedeemTitle.text = getString(R.string.checking_ticket_code)
            ticketRedeemDescription.text = getString(R.string.one_moment)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showAfterFailure(ticketCode: String, errorType: TicketErrorType, errorMsg: String) {

        firebaseManager.logTicketShareRedeemFail(ticketCode)

        binding.apply {
            progressBar.setVisible(false)
            // Only UNVERIFIED_EMAIL gets the email wording; every other error type uses the
            // invalid-code texts.
            var title =
                if (errorType == TicketErrorType.UNVERIFIED_EMAIL) R.string.ticket_email_unverified else R.string.ticket_code_invalid
            var desc =
                if (errorType == TicketErrorType.UNVERIFIED_EMAIL) R.string.ticket_verify_email else R.string.code_hasnt_work

            ticketRedeemTitle.text = getString(title)
            ticketRedeemDescription.text = getString(desc)

            context?.let {
                ticketRedeemCodeCard.strokeColor = it.getColor(R.color.colorError)
            }
            ticketRedeemCode.apply {
                setVisible(true)
                isEnabled = false
                // The length limit is lifted so the shown code is never cut by the filter, and the
                // disabled field works as a read-only display.
                filters = arrayOf(InputFilter.LengthFilter(Integer.MAX_VALUE))
                setText(ticketCode)
            }

            ticketRedeemIcon.apply {
                setVisible(true)
                setImageResource(R.drawable.sheet_invalid)
            }

            ticketRedeemInfo.apply {
                setVisible(true)
                // The backend message replaces the info line; showAfterSuccess puts the saved
                // layout text back.
                text = errorMsg
            }

            tryAgainButton.apply {
                setVisible(true)
                setOnClickListener {
                    // Goes back to the entry state inside the same sheet instead of closing it.
                    showRedeemStartingView()
                }
            }
        }
    }

    override fun showAfterSuccess(ticketId:Int, ticketTitle:String?, ticketCode: String) {
        // The analytics event is sent only when the ticket has a title, but the success view is
        // shown either way.
        ticketTitle?.let { title-> firebaseManager.logTicketShareRedeemSuccess(ticketId, title, ticketCode)}

        wasRedeemingSuccess = true

        binding.apply {
            progressBar.setVisible(false)
            ticketRedeemTitle.text = getString(R.string.ticket_code_redeemed)
            ticketRedeemDescription.text = getString(R.string.eticket_added)
            ticketRedeemInfo.text = ticketRedeemInfoText
            ticketRedeemInfo.setVisible(true)

            context?.let {
                ticketRedeemCodeCard.strokeColor = it.getColor(R.color.colorSuccess)
            }

            ticketRedeemCode.apply {
                setVisible(true)
                isEnabled = false
                filters = arrayOf(InputFilter.LengthFilter(Integer.MAX_VALUE))
                setText(ticketCode)
            }

            ticketRedeemIcon.apply {
                setVisible(true)
                setImageResource(R.drawable.sheet_success)
            }

            tryAgainButton.apply {
                setVisible(true)
                text = getString(R.string.redeem_ticket_done)
                setOnClickListener {
                    // dismiss() does not go through onCancel, so the list is refreshed here
                    // directly.
                    dismiss()
                    ticketSelectAdapter?.refreshTicketsList()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showRedeemStartingView() {
        binding.apply {
            ticketRedeemCode.setVisible(true)
            ticketRedeemIcon.setVisible(false)
            ticketRedeemTitle.text = getString(R.string.enter_your_ticket)
            context?.let {
                ticketRedeemCodeCard.strokeColor = it.getColor(R.color.colorSecondary)
            }
            ticketRedeemCode.apply {
                setVisible(true)
                isEnabled = true
                // Restores the eight-character limit that the result views removed, and clears the
                // old code.
                filters = arrayOf(InputFilter.LengthFilter(TICKET_CODE_LENGTH))
                text.clear()
                hint = getString(R.string.ticket_code_placeholder)
            }
            tryAgainButton.setVisible(false)
            ticketRedeemDescription.text = getString(R.string.redeem_ticket_message)
            // Hides the error or success info line left from the last attempt.
            ticketRedeemInfo.setVisible(false)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Without a successful redeem, cancelling leaves the list as it was.
        if (wasRedeemingSuccess) {
            ticketSelectAdapter?.refreshTicketsList()
        }
    }
}
