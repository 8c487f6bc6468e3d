package com.belrelia.sdk.ui.template.tickets.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belrelia.sdk.analytics.AnalyticsProvider
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.content.tickets.details.base.helpers.TicketDetailsFaqHelper
import com.belrelia.sdk.ui.content.tickets.details.base.helpers.TicketDetailsHelper
import com.belrelia.sdk.ui.data.Form1099Helper
import com.belrelia.sdk.ui.databinding.AxsTicketsMobileIdTicketDetailsViewBinding
import com.belrelia.sdk.ui.template.AXSBaseComponentView
import com.belrelia.sdk.ui.template.AXSTipsPopup
import com.belrelia.sdk.ui.utils.SeatLocatorHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * An order's tickets entered with a Mobile ID, as an embeddable component: a page for each ticket
 * with its seat and the mobile ID's QR code (loaded again on request) and its seat locator to
 * share (a listed seat: the way to its listing), the order's Transfer and Sell (with the 1099
 * form's tooltip and alert) and the FAQ link.
 * Call init with the hosting fragment or activity and the order's id before use; where the user
 * goes next is reported through [setOnNavigateListener].
 */
class AXSMobileIdTicketDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AXSBaseComponentView(context, attrs, defStyleAttr), KoinComponent {

    lateinit var model: MobileIdTicketDetailsWidgetViewModel
        private set

    val binding = AxsTicketsMobileIdTicketDetailsViewBinding.inflate(LayoutInflater.from(context), this, true)

    val form1099Helper: Form1099Helper by inject()
    val seatLocatorHelper: SeatLocatorHelper by inject()
    private val analyticsProvider: AnalyticsProvider by inject()
    private val ticketDetailsHelper: TicketDetailsHelper by inject()
    private val ticketDetailsFaqHelper: TicketDetailsFaqHelper by inject()

    /** The 1099 tooltip while it is open. */
    var tooltip: AXSTipsPopup? = null

    /** The host, as given to init. */
    var fragment: Fragment? = null
        private set
    var activity: AppCompatActivity? = null
        private set

    private var onNavigate: ((MobileIdTicketDetailsWidgetViewModel.Navigation) -> Unit)? = null

    fun init(fragment: Fragment, orderId: String): AXSMobileIdTicketDetailsView {
        model = fragment.getViewModel(parameters = FragmentOrderIdParameters(fragment, orderId))
        this.fragment = fragment
        initFragment(fragment)
        return setUp()
    }

    fun init(activity: AppCompatActivity, orderId: String): AXSMobileIdTicketDetailsView {
        model = activity.getViewModel(parameters = ActivityOrderIdParameters(activity, orderId))
        this.activity = activity
        initActivity(activity)
        return setUp()
    }

    fun setOnNavigateListener(listener: (MobileIdTicketDetailsWidgetViewModel.Navigation) -> Unit): AXSMobileIdTicketDetailsView {
        onNavigate = listener
        return this
    }

    private fun setUp(): AXSMobileIdTicketDetailsView {
        val adapter = SimpleRecyclerViewAdapter(model.order.tickets.sorted(), TicketIdKey, ::MobileIdTicketViewHolder)
        binding.axsUserMobileIdTicketPager.adapter = adapter
        binding.axsUserMobileIdTicketIndicator.bind(binding.axsUserMobileIdTicketPager, R.layout.axs_indicator, ActivatedSetter)
        binding.axsUserMobileIdTransfer.setOnClickListener(TransferClickHandler(this))
        binding.axsUserMobileIdSell.setOnClickListener(SellClickHandler(this))
        model.state.observe(this) { adapter.notifyDataSetChanged() }
        model.form1099Required.observeLater(this, LoadableStateHandler(this))
        model.navigation.observe(this) { target ->
            target?.let { model.navigation.value = null; onNavigate?.invoke(it) }
        }
        scope.launch { initSellTooltip(this@AXSMobileIdTicketDetailsView) }
        scope.launch { ticketDetailsFaqHelper.bindFaqLink(binding.axsUserMobileIdFaq, model.order.region, NavigateToWebPageReference(model)) }
        return this
    }

    /** Opens selling the order's tickets. */
    fun goToSell() {
        onNavigate?.invoke(MobileIdTicketDetailsWidgetViewModel.Navigation.Sell)
    }

    /** Reports [event] with the order's member and region, and what [values] adds. */
    fun trackEvent(event: String, values: (AXSOrder) -> Map<String, Any>) =
        analyticsProvider.trackEventWithValue(event, OrderTrackingMapper(model.order) + values(model.order))

    inner class MobileIdTicketViewHolder(parent: ViewGroup) :
        SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_mobile_id_ticket_item, parent) {
        val ticketDetailsView: AXSMobileIdTicketDetailsView get() = this@AXSMobileIdTicketDetailsView

        init {
            itemView.findViewById<View>(R.id.axs_mobile_id_ticket_reload_btn)
                .setOnClickListener(MobileIdTicketViewHolderReloadClickListener(this))
            itemView.findViewById<View>(R.id.axs_mobile_id_ticket_share_btn)
                .setOnClickListener(MobileIdTicketViewHolderShareClickListener(this, parentContext ?: context, model.order))
        }

        override fun bind(item: AXSTicket) {
            super.bind(item)
            itemView.findViewById<TextView>(R.id.axs_mobile_id_ticket_seat).text = ticketDetailsHelper.seatText(item)
            // Only a seat that still admits its holder shows the code; another says its status.
            val active = item.status == AXSTicket.Status.Active
            itemView.findViewById<TextView>(R.id.axs_mobile_id_ticket_status).apply {
                text = resources.getStringArray(R.array.axs_e_ticket_statuses)[item.status.ordinal]
                makeVisibleOrGone(!active)
            }
            itemView.findViewById<ImageView>(R.id.axs_mobile_id_ticket_barcode).setImageBitmap(model.barcode().takeIf { active })
            listOf(R.id.axs_mobile_id_ticket_barcode, R.id.axs_mobile_id_ticket_reload_btn, R.id.axs_mobile_id_ticket_share_btn)
                .forEach { itemView.findViewById<View>(it).makeVisibleOrGone(active) }
            // A listed seat leads to its listing, where it can be seen or retracted.
            val listing = item.listing?.takeIf { item.status == AXSTicket.Status.Listed }
            itemView.findViewById<View>(R.id.axs_mobile_id_ticket_listing_btn).apply {
                makeVisibleOrGone(listing != null)
                setOnClickListener { listing?.let { onNavigate?.invoke(MobileIdTicketDetailsWidgetViewModel.Navigation.ReviewListing(it.id)) } }
            }
        }
    }
}
