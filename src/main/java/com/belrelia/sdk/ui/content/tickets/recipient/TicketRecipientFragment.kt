/*
 * Shows the order's sendable tickets as a selectable list, with a header that counts the chosen
 * ones, plus a form for the recipient. The model is keyed by the order id from the arguments, and
 * the list is redrawn whenever the model's selected set changes. Tapping a ticket toggles it in
 * the model. The continue button validates through the model, shows any error, and only on success
 * navigates to the share review or the transfer preview with the chosen ticket ids.
 */
package com.belrelia.sdk.ui.content.tickets.recipient

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.getQuantityString
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.databinding.AxsTicketsSelectableTicketHeaderBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsSelectableTicketItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The first steps of a transfer or a share: which tickets of the order, and to whom (name and
 * e-mail, and a note with a transfer). Goes on to the transfer's preview or the share's review.
 */
internal class TicketRecipientFragment : BaseFragment<ViewBinding>() {

    private val args: TicketRecipientFragmentArgs by navArgs()
    /**
     * Lazy: the model is created on first access, with the order id taken from the navigation
     * arguments.
     */
    private val model: TicketRecipientViewModel by viewModel { parametersOf(args.orderId) }

    init {
        configureFragment {
            layout = R.layout.axs_tickets_recipient_fragment
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureFragment { title = if (args.share) R.string.axs_recipient_share_title else R.string.axs_recipient_transfer_title }
        // The message field applies only to a transfer. A share hides it as gone, so it takes no
        // space.
        view.findViewById<View>(R.id.axs_recipient_message).makeVisibleOrGone(!args.share)

        val list = view.findViewById<RecyclerView>(R.id.axs_recipient_tickets)
        list.layoutManager = LinearLayoutManager(context)
        // The id lambda runs with a ticket as receiver and returns the hash code of the ticket's
        // id. The header uses HeaderHolder, the footer slot is null and tickets use TicketHolder.
        val adapter = HeaderFooterRecyclerViewAdapter(model.tickets, { id.hashCode().toLong() }, ::HeaderHolder, null, ::TicketHolder)
        list.adapter = adapter
        // Any change to the selection redraws every row, since the position of the toggled ticket
        // is not tracked.
        model.selected.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }

        view.findViewById<View>(R.id.axs_recipient_continue_btn).setOnClickListener { goOn(view) }
    }

    private fun goOn(view: View) {
        fun text(id: Int) = view.findViewById<EditText>(id).text.toString().trim()
        val firstName = text(R.id.axs_recipient_first_name)
        val lastName = text(R.id.axs_recipient_last_name)
        val email = text(R.id.axs_recipient_email)
        val error = view.findViewById<TextView>(R.id.axs_recipient_error)
        // The model checks in order: no chosen tickets, then a blank first or last name, then an
        // invalid e-mail. Only the first problem is shown; for example, with nothing chosen and a
        // bad e-mail, only the no-tickets message appears.
        val problem = model.check(firstName, lastName, email)
        error.makeVisibleOrGone(problem != null)
        // The when covers every enum value and null, so a new Error value fails to compile until
        // it is given a message.
        error.text = when (problem) {
            TicketRecipientViewModel.Error.NoTickets -> getString(R.string.axs_recipient_error_no_tickets)
            TicketRecipientViewModel.Error.Name -> getString(R.string.axs_recipient_error_name)
            TicketRecipientViewModel.Error.Email -> getString(R.string.axs_recipient_error_email)
            null -> null
        }
        // On success the error view has just been hidden and its text cleared, so it does not
        // linger after the user goes back.
        if (problem != null) return
        view.hideKeyboard()
        // Keeps the order of model.tickets rather than the order of the set. For example, with
        // tickets A, B and C where B then A were chosen, the result is [A, B].
        val ticketIds = model.tickets.map { it.id }.filter { it in model.selected.value }.toTypedArray()
        navController.navigate(
            if (args.share) {
                TicketRecipientFragmentDirections.actionAxsTicketRecipientToReviewShare(args.orderId, ticketIds, firstName, lastName, email)
            } else {
                // A message that is empty after trimming becomes null, so the recipient carries no
                // note instead of an empty one.
                val message = text(R.id.axs_recipient_message).takeIf { it.isNotEmpty() }
                TicketRecipientFragmentDirections.actionAxsTicketRecipientToPreviewTransfer(
                    args.orderId, ticketIds, AXSTransferRecipient(firstName, lastName, email, message = message))
            }
        )
    }

    private inner class HeaderHolder(parent: ViewGroup) : SimpleViewHolder<Unit>(R.layout.axs_tickets_selectable_ticket_header, parent) {
        private val binding = AxsTicketsSelectableTicketHeaderBinding.bind(itemView)

        init {
            // The count is passed both as the quantity that picks the plural form and as the
            // format argument.
            model.selected.observe(viewLifecycleOwner) {
                binding.axsListItemSelectableTicketHeaderNumber.text =
                    requireContext().getQuantityString(R.plurals.axs_recipient_selected_format, it.size, it.size)
            }
        }
    }

    private inner class TicketHolder(parent: ViewGroup) : SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_selectable_ticket_item, parent) {
        private val binding = AxsTicketsSelectableTicketItemBinding.bind(itemView)

        init {
            // itemData is the ticket last bound, so a click before the first bind does nothing.
            // The row is redrawn by the observer of selected, not here.
            itemView.setOnClickListener { itemData?.let(model::toggle) }
            // The checkbox ignores touches, so clicks reach the row's listener and its state comes
            // only from bind.
            binding.axsListItemSelectableTicketChecked.isClickable = false
        }

        override fun bind(item: AXSTicket) {
            super.bind(item)
            val chosen = item.id in model.selected.value
            // Invisible rather than gone keeps the row's layout the same whether or not the ticket
            // is chosen.
            binding.axsListItemSelectableTicketFill.makeVisibleOrInvisible(chosen)
            binding.axsListItemSelectableTicketChecked.makeVisibleOrInvisible(chosen)
            binding.axsListItemSelectableTicketChecked.isChecked = chosen
            binding.axsListItemSelectableTicketSection.setPrimaryText(item.section)
            binding.axsListItemSelectableTicketSection.setSecondaryText(item.priceCode)
            binding.axsListItemSelectableTicketRow.text = item.row
            binding.axsListItemSelectableTicketSeat.text = item.seat
        }
    }
}
