/*
 * Holds a single RecyclerView whose adapter is swapped as tabs change, and each tab owns its own
 * adapter. init sends the shared order history to the widget model, whose update fills the lists
 * and notices this view observes. The model's openedOrder and openedTransfer values are used and
 * then reset by the listener setters. The model is set only in init, so init must run before the
 * listener setters.
 */
package com.belrelia.sdk.ui.template.tickets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.hasInternetConnection
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.content.tickets.Tickets
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.ui.template.AXSBaseComponentView
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.DateFormat

/**
 * The user's tickets as an embeddable component: a tab of upcoming orders, a tab of orders with
 * transferred tickets and a tab of orders shared with the user, made from the activity's order
 * history, with a banner for notices. Call init with the hosting fragment before use; opening an
 * order is reported through [setOnOrderClickListener] and [setOnTransferredOrderClickListener].
 */
class AXSYourTicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AXSBaseComponentView(context, attrs, defStyleAttr) {

    /**
     * Set only by init. Because it is lateinit, reading it any earlier, including through the
     * listener setters, throws.
     */
    lateinit var model: YourTicketsWidgetViewModel
        private set

    private var onOpenMobileId: (() -> Unit)? = null
    /**
     * Kept from init for reload; while it is null, reload does nothing.
     */
    private var appModel: AppViewModel? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this inflation
     * must stay above the findViewById properties, which would otherwise find no views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.axs_tickets_your_tickets_view, this, true)
    }

    private val banner: AXSBanner = findViewById(R.id.axs_your_tickets_banner)
    private val tabs: TabLayout = findViewById(R.id.axs_your_tickets_tabs)
    private val list: RecyclerView = findViewById(R.id.axs_your_tickets_list)
    private val progress: ProgressBar = findViewById(R.id.axs_your_tickets_progress)

    /**
     * One adapter serves two row kinds: items matched by IsNullInfoPredicate get the no-events
     * row, and all others get an order row.
     */
    private val upcomingAdapter = OrdersAdapter<YourTicketsWidgetViewModel.AvailableOrderInfo?>(
        viewType = { if (IsNullInfoPredicate(it)) TYPE_NO_EVENTS else TYPE_ORDER },
        holder = { parent, type -> if (type == TYPE_NO_EVENTS) NoEventsTabHolder(parent) else AvailableOrderListHolder(parent) },
    )
    private val transferredAdapter = OrdersAdapter<YourTicketsWidgetViewModel.TransferredOrderInfo>(
        viewType = { TYPE_ORDER },
        holder = { parent, _ -> TransferredOrderListHolder(parent) },
    )
    /**
     * Unlike the other two adapters, this one is refreshed with setData followed by
     * notifyDataSetChanged.
     */
    private val sharedAdapter = SimpleRecyclerViewAdapter(emptyList(), SharedOrderIdFunction, ::SharedOrderListHolder)
    /**
     * A tab's position is its index in this list, since both the tab listener and the
     * first-adapter line index into it, so the tabs appear in this order.
     */
    private val tabsData = listOf(
        TabData(R.string.axs_your_tickets_tab_upcoming, upcomingAdapter),
        TabData(R.string.axs_your_tickets_tab_transferred, transferredAdapter),
        TabData(R.string.axs_your_tickets_tab_shared, sharedAdapter),
    )
    /**
     * Created during construction with this view. It reads banner, which is declared above and so
     * is already set.
     */
    private val notificationHandler = ShowNotificationHandler(this, tabsData)

    fun init(fragment: Fragment): AXSYourTicketsView {
        model = fragment.getViewModel()
        initFragment(fragment)
        list.layoutManager = LinearLayoutManager(context)
        // TabLayout selects the first tab added before the listener below exists, so the first
        // adapter is set by hand after the listener.
        tabsData.forEach { tabs.addTab(tabs.newTab().setText(it.title)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                list.adapter = tabsData[tab.position].adapter
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        list.adapter = tabsData[0].adapter
        // Scoped to the host's activity, so the order history is shared with other screens of that
        // activity. The reference is kept for reload.
        val appModel = fragment.getSharedViewModel<AppViewModel>().also { this.appModel = it }
        // Every history state, loading included, goes through update along with the current
        // connectivity, which decides which failure notice is shown.
        appModel.orderHistoryTask.observe(this) { model.update(it, context.hasInternetConnection) }
        model.isLoading.observe(this) { progress.makeVisibleOrGone(it) }
        model.availableOrders.observe(this) { upcomingAdapter.submit(it) }
        model.transferredOrders.observe(this) { transferredAdapter.submit(it) }
        model.sharedOrders.observe(this) { sharedAdapter.setData(it); sharedAdapter.notifyDataSetChanged() }
        // Only the first notice is shown; an empty list gives null, which hides the banner.
        model.notifications.observe(this) { notificationHandler.show(it.firstOrNull()) }
        return this
    }

    fun setOnOrderClickListener(listener: (AXSOrder) -> Unit): AXSYourTicketsView {
        // The value is cleared before the listener runs, so a later re-delivery cannot open the
        // same order twice. The null that clearing sends is ignored by let.
        model.openedOrder.observe(this) { order -> order?.let { model.openedOrder.value = null; listener(it) } }
        return this
    }

    fun setOnTransferredOrderClickListener(listener: (YourTicketsWidgetViewModel.TransferredOrderInfo) -> Unit): AXSYourTicketsView {
        model.openedTransfer.observe(this) { info -> info?.let { model.openedTransfer.value = null; listener(it) } }
        return this
    }

    /** What the "Mobile ID" button of the offline notice opens. */
    fun setOnOpenMobileIdListener(listener: (() -> Unit)?): AXSYourTicketsView {
        onOpenMobileId = listener
        return this
    }

    /**
     * Does nothing when no listener is set.
     */
    fun openMobileId() {
        onOpenMobileId?.invoke()
    }

    data class TabData(@StringRes val title: Int, val adapter: RecyclerView.Adapter<*>)

    /** How a notice shows in the banner: with a button when [onButtonClick] is set. */
    data class NotificationData(
        val notification: Tickets.Notification,
        val type: AXSBanner.Type,
        @StringRes val message: Int,
        val isHideOnClick: Boolean,
        @StringRes val button: Int = 0,
        val onButtonClick: (() -> Unit)? = null,
    )

    /**
     * Turns a notice into the banner's type, message, button and tap handling.
     */
    class ShowNotificationHandler(val owner: AXSYourTicketsView, val tabsData: List<TabData>) {

        /**
         * Because this when is an expression, it must cover every notice kind, so a new kind needs
         * a branch here. Only NoInternet stays up when tapped. Only it and OrderHistoryFailed
         * carry buttons, and OrderHistoryFailed's button reloads the order history.
         */
        private fun dataOf(notification: Tickets.Notification) = when (notification) {
            Tickets.Notification.NoInternet -> NotificationData(notification, AXSBanner.Type.Warning,
                R.string.axs_your_tickets_no_internet, false, R.string.axs_your_tickets_open_mobile_id, OpenMobileIdAction(this))
            Tickets.Notification.OrderHistoryFailed -> NotificationData(notification, AXSBanner.Type.Warning,
                R.string.axs_shared_order_history_failed, true, R.string.axs_app_error_reload) { owner.reload() }
            Tickets.Notification.AccountVerificationRequired -> NotificationData(notification, AXSBanner.Type.Info,
                R.string.axs_your_tickets_verification_required, true)
            Tickets.Notification.VerificationEmailSent -> NotificationData(notification, AXSBanner.Type.Success,
                R.string.axs_verify_account_notification_email_sent, true)
            is Tickets.Notification.RefundDonated -> NotificationData(notification, AXSBanner.Type.Success,
                R.string.axs_your_tickets_refund_donated, true)
        }

        /**
         * Each call sets up the banner from reset() for the given notice; null only hides the
         * banner.
         */
        fun show(notification: Tickets.Notification?) {
            val banner = owner.banner
            if (notification == null) {
                banner.hide()
                return
            }
            val data = dataOf(notification)
            // The same onHide is handed to both the button action and the tap handler.
            val onHide = ClearNotificationAction(data, this)
            banner.reset().message(data.type, data.message)
            // A button resource of 0, the default, means the notice has no button.
            if (data.button != 0) banner.button(data.button, HideNotificationAction(data) { NotificationButtonAction(data, onHide)(banner) })
            // With isHideOnClick, a tap runs onHide and then hides the banner; otherwise the tap
            // handler is set to null.
            banner.onClick(if (data.isHideOnClick) NotificationDismissAction(data) { onHide(); banner.hide() } else null)
            banner.show()
        }
    }

    /**
     * The reloaded state reaches the model through the orderHistoryTask observer set in init.
     */
    private fun reload() {
        appModel?.reloadOrderHistory()
    }

    /**
     * viewType picks each item's row kind and holder builds the holder for that kind. submit
     * replaces the whole list and redraws every row.
     */
    private class OrdersAdapter<T>(
        private val viewType: (T) -> Int,
        private val holder: (ViewGroup, Int) -> SimpleViewHolder<T>,
    ) : RecyclerView.Adapter<SimpleViewHolder<T>>() {
        private var items: List<T> = emptyList()

        fun submit(items: List<T>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size
        override fun getItemViewType(position: Int) = viewType(items[position])
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holder(parent, viewType)
        override fun onBindViewHolder(holder: SimpleViewHolder<T>, position: Int) = holder.bind(items[position])
    }

    /**
     * Fills one row: the title, then the start date (medium) and time (short) in the default
     * locale followed by the venue, and the count through the countText format.
     */
    private fun bindOrder(itemView: View, order: AXSOrder, @StringRes countText: Int, count: Int) {
        itemView.findViewById<TextView>(R.id.axs_your_tickets_order_title).text = order.event.title
        itemView.findViewById<TextView>(R.id.axs_your_tickets_order_details).text =
            "${DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(order.event.startDate.date)} · ${order.event.venue.title}"
        itemView.findViewById<TextView>(R.id.axs_your_tickets_order_count).text = context.getString(countText, count)
    }

    inner class AvailableOrderListHolder(parent: ViewGroup) :
        SimpleViewHolder<YourTicketsWidgetViewModel.AvailableOrderInfo?>(R.layout.axs_tickets_your_tickets_order_item, parent) {
        val owner: AXSYourTicketsView get() = this@AXSYourTicketsView

        init {
            itemView.setOnClickListener(AvailableOrderClickListener(this))
        }

        override fun bind(item: YourTicketsWidgetViewModel.AvailableOrderInfo?) {
            super.bind(item)
            // Only items passing HasInfoPredicate are bound, and the !! relies on that check. The
            // count includes only Active and Listed tickets.
            if (HasInfoPredicate(item)) bindOrder(itemView, item!!.order, R.string.axs_your_tickets_tickets_count,
                item.order.tickets.count { it.status == AXSTicket.Status.Active || it.status == AXSTicket.Status.Listed })
        }
    }

    inner class SharedOrderListHolder(parent: ViewGroup) :
        SimpleViewHolder<YourTicketsWidgetViewModel.AvailableOrderInfo?>(R.layout.axs_tickets_your_tickets_order_item, parent) {
        val owner: AXSYourTicketsView get() = this@AXSYourTicketsView

        init {
            itemView.setOnClickListener(SharedOrderClickListener(this))
        }

        override fun bind(item: YourTicketsWidgetViewModel.AvailableOrderInfo?) {
            super.bind(item)
            // A null item leaves the row as it was. The count here is the order's total, not only
            // its active and listed tickets.
            item?.let { bindOrder(itemView, it.order, R.string.axs_your_tickets_tickets_count, it.order.totalTicketsCount) }
        }
    }

    inner class TransferredOrderListHolder(parent: ViewGroup) :
        SimpleViewHolder<YourTicketsWidgetViewModel.TransferredOrderInfo>(R.layout.axs_tickets_your_tickets_order_item, parent) {
        val owner: AXSYourTicketsView get() = this@AXSYourTicketsView

        init {
            itemView.setOnClickListener(TransferredOrderClickListener(this))
        }

        override fun bind(item: YourTicketsWidgetViewModel.TransferredOrderInfo) {
            super.bind(item)
            // The count is the number of transferred tickets in the order.
            bindOrder(itemView, item.order, R.string.axs_your_tickets_transferred_count, item.transferredTickets.size)
        }
    }

    inner class NoEventsTabHolder(parent: ViewGroup) :
        SimpleViewHolder<YourTicketsWidgetViewModel.AvailableOrderInfo?>(R.layout.axs_tickets_your_tickets_no_events_item, parent) {
        /**
         * This row binds no data; it only wires up the see-all button.
         */
        init {
            itemView.findViewById<Button>(R.id.axs_your_tickets_see_all_btn).setOnClickListener(SeeAllOffersClickListener(this))
        }
    }

    private companion object {
        /**
         * Row kinds for OrdersAdapter; only the upcoming tab uses TYPE_NO_EVENTS.
         */
        const val TYPE_ORDER = 0
        const val TYPE_NO_EVENTS = 1
    }
}
