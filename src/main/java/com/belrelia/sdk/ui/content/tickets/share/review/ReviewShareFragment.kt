/*
 * Shows a review screen for sharing selected tickets from an order with one recipient, then sends
 * the share request through its view model. The order id, ticket ids and recipient's name and
 * email come from navigation arguments and are handed to the view model when it is created. The
 * view fills the event info, recipient row and ticket list from the model, and the confirm button
 * calls share. The state observer switches between progress and the button, then passes finished
 * results to the OTP base class. The overridden base callbacks navigate to OTP, show an error or
 * success dialog, or retry the share with an OTP cookie.
 */
package com.belrelia.sdk.ui.content.tickets.share.review

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.getQuantityString
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.content.auth.base.otp.OtpProtectedActionBaseFragment
import com.belrelia.sdk.ui.databinding.AxsTicketsSelectableTicketHeaderBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsSelectableTicketItemBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsShareETicketsReviewFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Uses the OTP-protected base so a share can be interrupted by an OTP step and repeated
 * afterwards.
 */
internal class ReviewShareFragment :
    OtpProtectedActionBaseFragment<AxsTicketsShareETicketsReviewFragmentBinding, ReviewShareViewModel>() {

    private val args: ReviewShareFragmentArgs by navArgs()
    /**
     * The values are passed to Koin by position, so their order must match the view model's
     * constructor parameters.
     */
    override val model: ReviewShareViewModel by viewModel {
        parametersOf(args.orderId, args.ticketIds, args.firstName, args.lastName, args.email)
    }
    /**
     * Shared with the activity, so the order-history reload requested after success reaches the
     * model that other screens read.
     */
    private val appModel: AppViewModel by sharedViewModel()

    init {
        configureFragment {
            layout = R.layout.axs_tickets_share_e_tickets_review_fragment
            title = R.string.axs_etickets_review_share_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            toolbarVisible = true
            botBarVisible = false
        }
    }

    /**
     * Calls the base first, then opens the OTP destination carrying the requested OTP type.
     */
    override fun goToOtp(type: AXSOtpType) {
        super.goToOtp(type)
        navController.navigate(
            ReviewShareFragmentDirections.actionAxsReviewShareToOtp(type = type)
        )
    }

    override fun onOperationFailed(error: String?) {
        super.onOperationFailed(error)
        // The dialog cannot be dismissed by back or an outside tap. A null error falls back to the
        // generic share error text, and OK only closes the dialog.
        AlertDialog.Builder(context).setCancelable(false)
            .setMessage(error ?: getString(R.string.axs_etickets_review_share_error))
            .setNeutralButton(R.string.axs_app_ok) { _, _ -> }
            .show()
    }

    override fun onOperationSucceeded() {
        super.onOperationSucceeded()
        val context = requireContext()
        // The ticket count is passed twice: once to pick the plural form and once as a format
        // argument. For example, 3 tickets select the plural form and fill in 3 and the recipient
        // email.
        val message = context.getQuantityString(
            R.plurals.axs_etickets_review_share_success_message_format,
            model.tickets.size, model.tickets.size, model.email
        )
        // Only the OK button leaves this dialog. It forces an order-history reload and then
        // navigates up to the order-details destination.
        AlertDialog.Builder(context).setTitle(R.string.axs_etickets_review_share_success_title)
            .setMessage(message)
            .setCancelable(false)
            .setNeutralButton(R.string.axs_app_ok) { _, _ ->
                // Reload order history
                appModel.reloadOrderHistory(force = true)
                // Go back to order details
                navController.navigateUp(
                    R.id.axs_order_details,
                    true
                )
            }.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.axsReviewShareEventInfo.event.setupWithEvent(model.order.event)
        binding.axsReviewShareRecipient.setPrimaryText(
            getString(R.string.axs_shared_account_username_format, model.firstName, model.lastName)
        )
        binding.axsReviewShareRecipient.setSecondaryText(model.email)

        binding.axsReviewShareList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A header without data and no footer (null factory); item ids come from each ticket's
        // id hash.
        binding.axsReviewShareList.adapter = HeaderFooterRecyclerViewAdapter<AXSTicket>(
            model.tickets,
            { id.hashCode().toLong() },
            ::ReviewShareHeaderHolder,
            null,
            this::ReviewShareTicketHolder
        )
        // The step label string is rendered as HTML, not plain text.
        binding.axsReviewShareEventStepLabel.setHtmlText(
            getString(R.string.axs_etickets_review_share_step)
        )
        binding.axsReviewShareConfirmBtn.setOnClickListener {
            model.share()
        }

        // Observe state change
        model.state.observe(viewLifecycleOwner) { state ->
            binding.axsReviewShareProgress.makeVisibleOrInvisible(state.isLoading)
            binding.axsReviewShareConfirmBtn.makeVisibleOrInvisible(!state.isLoading)
            // Results are applied only once loading ends, so a loading state cannot trigger
            // dialogs or navigation.
            if (!state.isLoading) {
                applyOperationState(state.data)
            }
        }
    }

    /**
     * Repeats the same share, now with the cookie returned by the OTP step.
     */
    override fun retryOperationWithOtp(otpCookie: String?) {
        super.retryOperationWithOtp(otpCookie)
        model.share(otpCookie)
    }

    override fun bind(view: View) = AxsTicketsShareETicketsReviewFragmentBinding.bind(view)

    /**
     * A nested class, not an inner one, so it is built through a plain constructor reference. It
     * hides the header's number view.
     */
    class ReviewShareHeaderHolder(parent: ViewGroup) :
        SimpleViewHolder<Unit>(R.layout.axs_tickets_selectable_ticket_header, parent) {
        private val binding = AxsTicketsSelectableTicketHeaderBinding.bind(itemView)
        init {
            binding.axsListItemSelectableTicketHeaderNumber.makeGone()
        }
    }

    /**
     * An inner class, so the adapter receives it through a constructor reference bound to this
     * fragment.
     */
    private inner class ReviewShareTicketHolder(parent: ViewGroup) :
        SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_selectable_ticket_item, parent) {
        private val binding = AxsTicketsSelectableTicketItemBinding.bind(itemView)
        /**
         * Hides the selection fill and check mark, so the shared item layout shows tickets without
         * any selection state.
         */
        init {
            binding.axsListItemSelectableTicketFill.makeGone()
            binding.axsListItemSelectableTicketChecked.makeGone()
        }

        /**
         * Shows the section with the price code as secondary text, plus the row and seat.
         */
        override fun bind(item: AXSTicket) {
            super.bind(item)
            binding.axsListItemSelectableTicketSection.setPrimaryText(item.section)
            binding.axsListItemSelectableTicketSection.setSecondaryText(item.priceCode)
            binding.axsListItemSelectableTicketRow.text = item.row
            binding.axsListItemSelectableTicketSeat.text = item.seat
        }
    }
}
