/*
 * Builds a read-only summary of a ticket transfer. It shows the event, the transfer status, an
 * optional message, the recipient's name and email, and the transferred tickets between a header
 * and a footer, all read from the model's order, recipient and tickets. Subclasses supply the
 * title, the pending flag and the preview flag, which pick the toolbar title, the status string
 * and whether step three shows. Fixed toolbar settings are applied at construction. Views are
 * filled in onViewCreated, and the title is added later in onActivityCreated, which runs after it.
 */
package com.belrelia.sdk.ui.content.tickets.details.transferred

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.content.auth.base.otp.OtpProtectedActionBaseFragment
import com.belrelia.sdk.ui.databinding.AxsTicketsSelectableTicketHeaderBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsSelectableTicketItemBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsTransferDetailsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Model is generic so each subclass can use its own TransferDetailsViewModel subtype, while this
 * class only reads order, recipient and tickets from it.
 */
abstract class TransferDetailsFragment<Model : TransferDetailsViewModel> :
    OtpProtectedActionBaseFragment<
            AxsTicketsTransferDetailsFragmentBinding,
            Model
            >() {

    init {
        // Only the settings that don't depend on subclass state go here; the title is set later.
        configureFragment {
            layout = R.layout.axs_tickets_transfer_details_fragment

            homeIcon = R.drawable.axs_ic_toolbar_back
            toolbarVisible = true
            botBarVisible = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // title is abstract, so it is read here rather than in init, where an override would
        // run before the subclass is initialized.
        configureFragment {
            title = this@TransferDetailsFragment.title
        }
        invalidateFragmentConfig()
    }

    override fun bind(view: View) = AxsTicketsTransferDetailsFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.axsTransferDetailsEventInfo.setupWithEvent(model.order.event, true)

        // The status line is a two-way choice: a pending transfer shows the pending string, and
        // any other transfer shows the transferred string.
        binding.axsTransferDetailsPending.text = getString(
            if (isPendingTransfer) {
                R.string.axs_transfer_details_pending_transfer
            } else {
                R.string.axs_transfer_details_transferred
            }
        )

        // Step three is rendered from HTML markup and is gone, taking no space, unless the
        // subclass enables transfer preview.
        binding.axsTransferDetailsStepThree.setHtmlText(
            getString(R.string.axs_transfer_tickets_step_three)
        )
        binding.axsTransferDetailsStepThree.makeVisibleOrGone(isTransferPreviewEnabled)

        binding.axsTransferDetailsMessage.text = model.recipient.message
        // The message hides for null, empty or whitespace-only text, so a message of "  " shows
        // nothing.
        binding.axsTransferDetailsMessage.makeVisibleOrGone(
            !model.recipient.message.isNullOrBlank()
        )

        binding.axsTransferDetailsRecipient.setPrimaryText(
            getString(
                R.string.axs_shared_account_username_format,
                model.recipient.firstName,
                model.recipient.lastName
            )
        )
        binding.axsTransferDetailsRecipient.setSecondaryText(
            model.recipient.email
        )

        binding.axsTransferDetailsList.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        // Tickets are framed by one header and one footer row, and each ticket's stable id is the
        // hash of its id widened to Long.
        binding.axsTransferDetailsList.adapter = HeaderFooterRecyclerViewAdapter(
            items = model.tickets,
            itemsIdentifier = { id.hashCode().toLong() },
            headerViewCreator = { parent ->
                TransferDetailsHeaderHolder(parent)
            },
            footerViewCreator = { parent ->
                TransferDetailsFooterHolder(parent)
            },
            viewHolderCreator = { parent ->
                TransferDetailsTicketHolder(parent)
            }
        )

        // Recall is only possible when the transfer has an action id
        binding.axsTransferDetailsRecallBtn.isEnabled =
            model.recipient.transferActionId != null
    }

    @get:StringRes
    protected abstract val title: Int
    protected abstract val isPendingTransfer: Boolean
    protected abstract val isTransferPreviewEnabled: Boolean

    // Koin scopes this model to the host activity, so it is shared with other fragments there; it
    // is protected for subclasses.
    protected val appModel: AppViewModel by sharedViewModel()

    // Reuses the selectable ticket header layout but hides its count view, since nothing here is
    // selected.
    private class TransferDetailsHeaderHolder(parent: ViewGroup) : SimpleViewHolder<Unit>(
        R.layout.axs_tickets_selectable_ticket_header, parent
    ) {

        private val binding = AxsTicketsSelectableTicketHeaderBinding.bind(itemView)

        init {
            binding.axsListItemSelectableTicketHeaderNumber.makeGone()
        }
    }

    // Only inflates the transfer fee footer layout; it binds no data.
    private class TransferDetailsFooterHolder(parent: ViewGroup) : SimpleViewHolder<Unit>(
        R.layout.axs_tickets_transfer_details_transfer_fee_footer, parent
    )

    // Reuses the selectable ticket row layout; init hides the fill and check views so the rows are
    // display-only.
    private inner class TransferDetailsTicketHolder(parent: ViewGroup) : SimpleViewHolder<AXSTicket>(
        R.layout.axs_tickets_selectable_ticket_item, parent
    ) {

        private val binding = AxsTicketsSelectableTicketItemBinding.bind(itemView)

        init {
            binding.axsListItemSelectableTicketFill.makeGone()
            binding.axsListItemSelectableTicketChecked.makeGone()
        }

        /**
         * Section and price code go into the two-line section view, while row and seat are set as
         * plain text after the base bind.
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
