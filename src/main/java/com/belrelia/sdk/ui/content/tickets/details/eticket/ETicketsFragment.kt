/*
 * Shows one order from the cached order history, picked by the orderId navigation argument. The
 * view model loads the order, and its observer fills the header, the ticket pager and the action
 * buttons. An inner view holder binds each ticket page, reading barcodes and starting navigation
 * through the fragment. An order entered with a mobile ID swaps the pager for the Mobile ID view,
 * whose navigation targets are mapped to this screen's actions. Once the 1099 status has been
 * reloaded, its observer either shows the form alert or opens the sell screen.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.launchInBrowser
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.observeLoaded
import com.belrelia.sdk.ui.databinding.AxsTicketsETicketsFragmentBinding
import com.belrelia.sdk.ui.template.tickets.details.MobileIdTicketDetailsWidgetViewModel
import com.belrelia.sdk.ui.utils.SeatLocatorHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * An order's details: its event, a page for each of its tickets with the seat and the ticket's
 * barcode (or, for a ticket listed for resale, the way to its listing), and the order's actions
 * (transfer, share or sell its active tickets).
 */
internal class ETicketsFragment : BaseFragment<AxsTicketsETicketsFragmentBinding>() {

    init {
        // Configured in init, so the settings are in place before the view is created; the bottom
        // bar is hidden and the toolbar shows a back icon.
        configureFragment {
            layout = R.layout.axs_tickets_e_tickets_fragment
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
            secure = true
        }
    }

    private val args: ETicketsFragmentArgs by navArgs()

    /**
     * The view model is built with this screen's orderId, which it uses to pick the order out of
     * the cached history.
     */
    val model: ETicketsViewModel by viewModel { parametersOf(args.orderId) }

    private val seatLocatorHelper: SeatLocatorHelper by inject()

    override fun bind(view: View) = AxsTicketsETicketsFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on each view creation, before the order arrives; each page selection resizes
        // the pager through the callback.
        binding.axsETicketTicketDetailPager.registerOnPageChangeCallback(TicketPageChangeCallback(binding, scope))
        // A null order, meaning none with this id is in the cached history, leaves the screen
        // unfilled.
        model.order.observeLoaded(viewLifecycleOwner) { order -> order?.let(::show) }
        binding.axsETicketTransferBtn.setOnClickListener {
            navController.navigate(ETicketsFragmentDirections.actionAxsETicketsToTicketRecipient(args.orderId, share = false))
        }
        binding.axsETicketSellBtn.setOnClickListener(TicketsOnClickListener(this))
        // After the 1099 status is reloaded: the form's alert while it is still required, else selling.
        model.form1099Required.observeLoaded(viewLifecycleOwner) { required ->
            val region = model.order.data?.region ?: return@observeLoaded
            if (required == null) return@observeLoaded
            // Cleared before acting, so a later delivery of this state returns at the null check
            // instead of repeating the alert or the navigation.
            model.form1099Required.set(null)
            // The helper decides here, not the loaded value; when it returns false the sell screen
            // opens, and its link callback opens the given page in the browser.
            if (!model.form1099Helper.showFormAlertIfRequired(requireContext(), region) { requireContext().launchInBrowser(Uri.parse(it)) }) {
                goToSell()
            }
        }
        binding.axsETicketShareBtn.setOnClickListener {
            navController.navigate(ETicketsFragmentDirections.actionAxsETicketsToTicketRecipient(args.orderId, share = true))
        }
    }

    /** Opens the sell screen of the order. */
    fun goToSell() {
        navController.navigate(ETicketsFragmentDirections.actionAxsETicketsToSellTickets(args.orderId))
    }

    /**
     * Maps a target reported by the Mobile ID view to this screen's action; Transfer sends share =
     * false, and a web page goes without a title.
     */
    private fun navigate(target: MobileIdTicketDetailsWidgetViewModel.Navigation) = navController.navigate(when (target) {
        MobileIdTicketDetailsWidgetViewModel.Navigation.AccountConfirmation -> ETicketsFragmentDirections.actionAxsETicketsToConfirmTestAccount()
        MobileIdTicketDetailsWidgetViewModel.Navigation.Transfer -> ETicketsFragmentDirections.actionAxsETicketsToTicketRecipient(args.orderId, share = false)
        MobileIdTicketDetailsWidgetViewModel.Navigation.Sell -> ETicketsFragmentDirections.actionAxsETicketsToSellTickets(args.orderId)
        is MobileIdTicketDetailsWidgetViewModel.Navigation.WebPage -> ETicketsFragmentDirections.actionAxsETicketsToWebPage(target.url)
        is MobileIdTicketDetailsWidgetViewModel.Navigation.ReviewListing -> ETicketsFragmentDirections.actionAxsETicketsToReviewListing(args.orderId, target.listingId)
    })

    private fun show(order: AXSOrder) {
        configureFragment { titleText = order.event.title }
        binding.axsETicketEventTitle.text = order.event.title
        binding.axsETicketEventVenue.text = order.event.venue.title
        // Tickets are sorted by id, so the pages keep the same order each time the order is shown.
        binding.axsETicketTicketDetailPager.adapter =
            SimpleRecyclerViewAdapter(order.tickets.sortedBy { it.id }, TicketsAdapterIdSelector, ::TicketViewHolder)
        // An order entered with a mobile ID shows its tickets and actions in the Mobile ID view.
        val mobileId = model.isMobileIdOrder(order)
        binding.axsETicketTicketDetailPager.makeVisibleOrGone(!mobileId)
        binding.axsETicketMobileId.makeVisibleOrGone(mobileId)
        // The Mobile ID view is set up with this fragment and order id and reports its targets to
        // navigate.
        if (mobileId) binding.axsETicketMobileId.init(this, args.orderId).setOnNavigateListener(::navigate)
        // Tickets shared with the user stay the other user's.
        val canSend = !mobileId && !order.isShared && order.tickets.any { it.status == AXSTicket.Status.Active }
        binding.axsETicketTransferBtn.makeVisibleOrGone(canSend)
        binding.axsETicketShareBtn.makeVisibleOrGone(canSend)
        binding.axsETicketSellBtn.makeVisibleOrGone(canSend)
    }

    private inner class TicketViewHolder(parent: ViewGroup) : SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_e_ticket_item, parent) {
        override fun bind(item: AXSTicket) {
            super.bind(item)
            val res = itemView.resources
            // Uses the ticket's name, else its zone name, else an empty text.
            itemView.findViewById<TextView>(R.id.axs_e_ticket_name).text = item.name ?: item.zoneName.orEmpty()
            itemView.findViewById<TextView>(R.id.axs_e_ticket_seat).text =
                res.getString(R.string.axs_e_ticket_seat_format, item.section.orEmpty(), item.row.orEmpty(), item.seat.orEmpty())
            // The label is picked by enum ordinal, so the string array must list the statuses in
            // the same order as AXSTicket.Status.
            itemView.findViewById<TextView>(R.id.axs_e_ticket_status).text =
                res.getStringArray(R.array.axs_e_ticket_statuses)[item.status.ordinal]
            val barcode = itemView.findViewById<ImageView>(R.id.axs_e_ticket_barcode)
            // Only a ticket that still admits its holder shows its barcode.
            val bitmap = model.barcodeOf(item).takeIf { item.status == AXSTicket.Status.Active }
            // The bitmap is null when the ticket isn't Active, the order isn't loaded yet or no QR
            // was made; the seat locator button follows the barcode's visibility.
            barcode.setImageBitmap(bitmap)
            barcode.makeVisibleOrGone(bitmap != null)
            itemView.findViewById<View>(R.id.axs_e_ticket_share_seat_locator_btn).apply {
                makeVisibleOrGone(bitmap != null)
                setOnClickListener {
                    // Reads the order at tap time; nothing happens if it is no longer loaded.
                    model.order.data?.let { order -> seatLocatorHelper.shareSeatLocator(requireContext(), binding.root, order, item) }
                }
            }
            // Only a Listed ticket that has a listing gets the button, which opens that listing's
            // review by its id.
            val listing = item.listing?.takeIf { item.status == AXSTicket.Status.Listed }
            itemView.findViewById<View>(R.id.axs_e_ticket_listing_btn).apply {
                makeVisibleOrGone(listing != null)
                setOnClickListener {
                    listing?.let { navController.navigate(ETicketsFragmentDirections.actionAxsETicketsToReviewListing(args.orderId, it.id)) }
                }
            }
        }
    }
}
