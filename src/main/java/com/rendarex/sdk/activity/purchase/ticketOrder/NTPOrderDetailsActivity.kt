/*
 * Shows the details of one ticket order. The order is either passed in the intent or loaded by id
 * through the view model. onCreate reads the intent extras, and setupView then wires the
 * screen-state observer, pull-to-refresh and the ticket list. It either renders the passed order
 * at once or requests the order by id. The view model's loading, loaded and error states switch
 * which of the loader, scroll view and footer are visible, and each render rebuilds the Groupie
 * list of reserved tickets.
 */
package com.rendarex.sdk.activity.purchase.ticketOrder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.setColors
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrder
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPReservedTicket
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.ticketId
import com.rendarex.data.util.ticketTitle
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.tickets.TicketActivity
import com.rendarex.sdk.databinding.ActivityTicketOrderDetailsBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.TicketDetailItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class NTPOrderDetailsActivity : CliveAppCompatActivity() {

    companion object {
        private const val TICKET_ORDER = "TICKET_ORDER"
        private const val TICKET_ORDER_ID = "TICKET_ORDER_ID"

        /**
         * Each factory sets only one of the two extras, so setupView sees either an order or an
         * id.
         */
        fun newIntent(context: Context, ntpOrder: NTPOrder): Intent {
            return Intent(context, NTPOrderDetailsActivity::class.java).putExtra(TICKET_ORDER, ntpOrder)
        }

        fun newIntent(context: Context, ticketOrderId: String): Intent {
            return Intent(context, NTPOrderDetailsActivity::class.java).putExtra(TICKET_ORDER_ID, ticketOrderId)
        }
    }

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate reads the injected factory on first access, so it must not be touched before
     * injection in onCreate.
     */
    private val viewModel by viewModels<TicketOrderDetailViewModel> { viewModelFactory }

    private lateinit var binding: ActivityTicketOrderDetailsBinding

    private var ntpOrder: NTPOrder? = null

    private var ticketOrderId: String? = null

    private val adapter = GroupAdapter<GroupieViewHolder>()

    private fun addTicketsToList(ticketListNTP: List<NTPReservedTicket>) {
        for (ticket in ticketListNTP) {
            adapter.add(TicketDetailItem(ticket))
        }
    }

    /**
     * Joins the localized label and the fee, converted with toInt, with " - ". A fee of 250 gives
     * the label, " - ", then PriceUtil's formatting of 250.
     */
    private fun getBookingFeeString(order: NTPOrder) =
        "${getString(R.string.ticket_purchase_complete_booking_fee)} - ${order.bookingFee?.let { PriceUtil.formatProductPrice(this, it.toInt()) }}"

    /**
     * The loaded order is not returned here. It arrives later through the screenState observer,
     * which calls updateScreen.
     */
    private fun getOrderData(orderId: Int) = viewModel.getTicketOrder(orderId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to run first, because setupView uses the view model factory and
        // setupOrderDetails uses firebaseManager.
        RendaRex.getComponent().inject(this)

        binding = ActivityTicketOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If both extras were present, setupView would prefer the parcelable order over the id.
        ntpOrder = intent.extras?.getParcelable(TICKET_ORDER)
        ticketOrderId = intent.extras?.getString(TICKET_ORDER_ID)
        setupView()
    }

    private fun initTicketPreview(order: NTPOrder) {
        // With no tickets, the preview gets an empty title.
        binding.ticketPreview.init(order.ticketList?.firstOrNull()?.title ?: "", order.ntpProduct?.sessionDate, order.ntpProduct?.imageUrl)
    }

    /**
     * Hides the content and stops the refresh spinner, so that the user can pull to retry.
     */
    private fun onError(throwable: Throwable) {
        binding.loader.setVisible(false)
        binding.orderScrollView.setVisible(false)
        binding.footer.setVisible(false)
        binding.swipeRefreshLayoutTicket.isRefreshing = false
        Snackbar.make(binding.rootLayout, throwable.getBackendErrorMessage(), Snackbar.LENGTH_SHORT)
            .show()
    }

    private fun onLoad() {
        binding.loader.setVisible(true)
        binding.orderScrollView.setVisible(false)
        binding.footer.setVisible(false)
    }

    private fun setupOrderDetails(order: NTPOrder) {
        firebaseManager.logTicketProductOrderConfirmationView(order.ticketId, order.ticketTitle)
        binding.loader.setVisible(false)
        binding.orderScrollView.setVisible(true)
        binding.footer.setVisible(true)
        binding.swipeRefreshLayoutTicket.isRefreshing = false
        binding.orderIdTextView.text = order.orderNumber.toString()
        // The creation date is parsed with a fixed ISO-style pattern with a numeric zone offset,
        // then reformatted for the device locale.
        binding.orderDate.text = DateUtil.dateLocalToString(
            DateUtil.stringToDate(order.creationDate, "yyyy-MM-dd'T'HH:mm:ssZ"),
            DateUtil.getOutputDateTimeWithCommaFormat(this)
        )
        binding.ticketCategory.text = order.chosenCategory?.title
        // Clearing first keeps a refresh or a repeated render from duplicating the ticket rows.
        adapter.clear()

        order.ntpReservedTicketList?.run { addTicketsToList(this) }

        // Only the first ticket decides the button label and what the click does.
        val ticket = order.ticketList?.firstOrNull()

        binding.ticketButton.run {
            ticket?.let {
                // The share label is used only when the remote flag is on and this ticket allows
                // sharing. Without any ticket, the label stays as the layout's text, and a click
                // does nothing.
                text = if (remoteConfig.isTicketSharingEnabled() && it.canShare)
                    getString(R.string.ticket_purchase_complete_share_tickets)
                else
                    getString(R.string.ticket_purchase_complete_view_tickets)
            }
            setOnClickListener {
                ticket?.let {
                    firebaseManager.logTicketProductOrderConfirmationShareTicket(it.id, it.title)
                    startActivity(Intent(context, TicketActivity::class.java))
                }
            }
        }
        binding.bookingFee.text = getBookingFeeString(order)
        binding.totalValue.text = order.total?.let { PriceUtil.formatProductPrice(this, it.toInt()) }
        initTicketPreview(order)
    }

    private fun setupView() {
        viewModel.screenState.observe(this) { screenState ->
            updateScreen(screenState)
        }
        binding.swipeRefreshLayoutTicket.run {
            setColors()
            setOnRefreshListener {
                // The id is taken from the passed order first, then from the parsed string id,
                // then falls back to 0. For example, with no order and an id of "42", it requests
                // order 42.
                getOrderData(ntpOrder?.id ?: ticketOrderId?.toInt() ?: 0)
            }
        }
        binding.doneButton.setOnClickListener { finish() }
        binding.ticketItemsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.ticketItemsRecyclerView.adapter = adapter
        // A passed order is shown at once with no request. Otherwise the id triggers a load, whose
        // result comes back through updateScreen.
        if (ntpOrder != null) {
            setupOrderDetails(ntpOrder!!)
        } else if (ticketOrderId != null) {
            getOrderData(ticketOrderId!!.toInt())
        }
    }

    /**
     * The three states map to three render paths, and each one resets the visibility of the loader
     * and the content.
     */
    private fun updateScreen(screenState: TicketOrderDetailViewModel.ScreenState) {
        when (screenState) {
            is TicketOrderDetailViewModel.ScreenState.Loading -> onLoad()
            is TicketOrderDetailViewModel.ScreenState.TicketOrderDetails -> setupOrderDetails(screenState.ntpOrder)
            is TicketOrderDetailViewModel.ScreenState.Error -> onError(screenState.throwable)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only an order that came with the intent is re-shown here. An order loaded by id or by
        // refresh is not stored in ntpOrder.
        ntpOrder?.let { initTicketPreview(it) }
    }
}
