/*
 * Shows one order's details: status, pickup info, QR codes, items, total, pickup time and a
 * check-in button. It acts as the OrderDetailsView for OrderDetailsPresenter. onCreate injects
 * dependencies, reads the intent extras, binds the presenter and wires the refresh and check-in
 * controls. Every onResume then asks the presenter to load the order, and the view methods below
 * fill the layout from the result. A few fields keep view state that the presenter can read back:
 * the loading flag and the raw estimated pickup time. The check-in flow runs onOrderCheckIn, then
 * presenter.updateOrder, then either onUpdateSuccessful or onUpdateOrderError.
 */
package com.rendarex.sdk.activity.purchase.fbOrder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.RxView
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.extensions.toHourMinutes
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.collectionIcon
import com.rendarex.common.util.openBottomMapDialog
import com.rendarex.common.util.openViaDeepLink
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setVisible
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.getTitle
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.translationForUserLanguage
import com.rendarex.data.util.isRedeemed
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.purchase.domain.OrderSummaryInfoFields
import com.rendarex.sdk.activity.purchase.fbOrder.views.CheckInButton
import com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView.OrderPickUpInfoView
import com.rendarex.sdk.databinding.ActivityOrderDetailsBinding
import com.rendarex.sdk.external.RendaRex
import com.garnora.type.FulfilmentPointType
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

class OrderDetailsActivity : CliveAppCompatActivity(), OrderDetailsView,
    OrderPickUpInfoView.Listener, CheckInButton.CheckInListener {
    /**
     * Assigned in onCreate before any view method touches it, so the layout must be inflated
     * before the presenter is bound.
     */
    private lateinit var binding: ActivityOrderDetailsBinding
    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    @Inject
    lateinit var firebaseManager: FirebaseManager
    @Inject
    lateinit var presenter: OrderDetailsPresenter
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Read once, on first use; a missing extra gives an empty id, and every load and reload uses
     * that same value.
     */
    private val orderId: String by lazy { intent.extras?.getString(PARAM_ORDER_ID) ?: "" }
    /**
     * Both flags stay false unless the intent extras set them in onCreate.
     */
    private var hasJustBeenOrdered: Boolean = false
    private var isOpenedFromOrderList: Boolean = false
    /**
     * Set when the activity is constructed, so a pull-to-refresh within the first ten seconds only
     * stops the spinner.
     */
    private var lastRefreshTime = System.currentTimeMillis()
    /**
     * Kept in step with the SwipeRefreshLayout spinner, so the presenter can ask whether a load is
     * already showing.
     */
    private var loadProgressVisible = false
    override fun isLoadProgressVisible() = loadProgressVisible
    override fun setLoadProgressVisible(isVisible: Boolean) {
        loadProgressVisible = isVisible
        binding.swipeRefreshLayout.isRefreshing = isVisible
    }
    /**
     * Holds the raw string, not the formatted hours and minutes. getEstimatedPickUpTime and the
     * check-in success path hand the unformatted value on.
     */
    private var estimatedPickUp = ""
    override fun getEstimatedPickUpTime() = estimatedPickUp
    override fun setEstimatedPickUpTime(pickUpTime: String) {
        estimatedPickUp = pickUpTime
        binding.estimatedTimeTextView.text = pickUpTime.toHourMinutes(this)
    }

    /**
     * PickupTime and EstimatedWaitTime share one layout, so showing one and hiding the other
     * leaves that layout in whichever state was applied last.
     */
    private fun applyFieldVisibility(field: OrderSummaryInfoFields, isVisible: Boolean) {
        when (field) {
            OrderSummaryInfoFields.FulfilmentInstructions -> binding.orderPickUpInfo.setVisible(isVisible)
            OrderSummaryInfoFields.PickupTime, OrderSummaryInfoFields.EstimatedWaitTime ->
                binding.estimatedPickUpTimeLayout.setVisible(isVisible)
            OrderSummaryInfoFields.Status -> binding.orderStatusRootLayout.setVisible(isVisible)
            OrderSummaryInfoFields.QrCodes -> binding.orderQrCodesCardView.setVisible(isVisible)
            OrderSummaryInfoFields.PickupGuide -> binding.bottomNoteLayout.setVisible(isVisible)
            OrderSummaryInfoFields.OrderId -> binding.orderIdGroup.setVisible(isVisible)
            OrderSummaryInfoFields.ContactSupport -> binding.contactInformationLayout.setVisible(isVisible)
            OrderSummaryInfoFields.Items -> binding.orderItemsRecyclerView.setVisible(isVisible)
            OrderSummaryInfoFields.Total -> binding.orderTotalGroup.setVisible(isVisible)
            OrderSummaryInfoFields.CheckInButton -> binding.checkInButton.setVisible(isVisible)
        }
    }

    /**
     * The same colour resource tints the status label background and the pickup info view, so both
     * always match.
     */
    private fun setOrderStatusFields(
        @ColorRes colorRes: Int,
        statusText: String,
        @DrawableRes iconRes: Int?,
        @StringRes infoText: Int,
        fp: FulfilmentPoint?
    ) {
        with(binding.orderStatus) {
            setBackgroundColor(ContextCompat.getColor(this@OrderDetailsActivity, colorRes))
            text = statusText
        }
        binding.orderPickUpInfo.setPickupFields(iconRes, colorRes, infoText, fp)
    }

    private fun setUpView() {
        // Worked example: the activity opens at time 0. A pull at 6,000 ms gives 6,000 > 10,000,
        // which is false, so the spinner just stops. A pull at 12,000 ms reloads both the order
        // and the remote config, and it resets the window to start at 12,000.
        binding.swipeRefreshLayout.setOnRefreshListener {
            firebaseManager.logOrderConfirmationRefresh()
            // Reload at most once per SECONDS_10_IN_MILLIS; otherwise just stop the spinner
            if (System.currentTimeMillis() - lastRefreshTime > SECONDS_10_IN_MILLIS) {
                lastRefreshTime = System.currentTimeMillis()
                presenter.retrieveOrderDetailsData(orderId)
                presenter.refreshRemoteConfig(resources.getString(R.string.FameAppName), resources.getInteger(R.integer.REMOTE_CONFIG_VERSION))
            } else {
                setLoadProgressVisible(false)
            }
        }
        // Runs from onCreate, before onResume's first load, so the button starts from whatever
        // check-in state and estimate the presenter holds at that moment.
        binding.checkInButton.init(
            this,
            presenter.isOrderCheckedIn(),
            presenter.order?.estimatedAt
        )
    }


    override fun setQRCode(qrcodeUrl: String?) {
        // A null URL leaves the three images as they were; otherwise the same image is loaded into
        // all three views.
        qrcodeUrl?.let {
            binding.orderQrOne.setImageWithGlide(it)
            binding.orderQrTwo.setImageWithGlide(it)
            binding.orderQrThree.setImageWithGlide(it)
        }
    }

    override fun setTotalPrice(totalPrice: Int?) {
        // A null total leaves the previous text in place.
        totalPrice?.let {
            binding.totalValue.text = PriceUtil.formatProductPrice(this, it)
        }
    }

    override fun setupOrderItems(order: Order) {
        // Clearing first lets repeated loads replace the list instead of appending to it. A null
        // item list leaves it empty.
        adapter.clear()
        binding.orderItemsRecyclerView.layoutManager = LinearLayoutManager(this)
        order.items?.forEach {
            adapter.add(OrdersChildItemView(it))
        }
        binding.orderItemsRecyclerView.adapter = adapter
    }

    override fun setOrderStatusInfo(order: Order) {
        // If the state or its translation for the user's language is null, both texts keep their
        // previous values; a null title or description becomes empty.
        order.state?.let { state ->
            state.translationForUserLanguage?.apply {
                binding.orderStatusTitleTextView.text = title ?: ""
                binding.orderStatusSubtitleTextView.text = description ?: ""
            }
        }
    }


    override fun setOrderDate(date: Date?) {
        binding.orderDate.text =
            DateUtil.dateLocalToString(date, DateUtil.getOutputDateTimeFormatAt(this@OrderDetailsActivity))
    }

    override fun setOrderNumber(orderNumber: Int?) {
        // A null number clears the text instead of showing "null".
        binding.orderIdTextView.text = orderNumber?.toString() ?: ""
    }

    override fun showBottomMapDialog(mapUrl: String?, title: String?) {
        supportFragmentManager.openBottomMapDialog(mapUrl, title, binding.container)
    }

    override fun showErrorGettingOrderSummary(errorMessage: String) {
        // Stays visible until dismissed or acted on. Its action retries the load with the same
        // orderId.
        Snackbar.make(binding.rootLayout, errorMessage, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.tap_reload) { presenter.retrieveOrderDetailsData(orderId) }
            .show()
    }

    override fun onCloseOrderDetailButtonPressed(): Observable<Any> =
        RxView.clicks(binding.closeOrderDetailButton)

    override fun close() {
        // When the screen was opened from the order list, closing just pops back to it. Otherwise
        // the app navigates to the shop through a deep link.
        if (isOpenedFromOrderList) {
            this.finish()
        } else {
            openViaDeepLink(
                "${getString(R.string.app_url_host_main)}/shop", true
            )
        }
    }


    override fun showFields(fields: List<OrderSummaryInfoFields>) {
        fields.forEach { applyFieldVisibility(it, true) }
    }

    override fun hideFields(fields: List<OrderSummaryInfoFields>) {
        fields.forEach { applyFieldVisibility(it, false) }
        // The support click listener is attached only here, so the contact row does nothing until
        // hideFields has run at least once.
        binding.contactInformationLayout.setOnClickListener {
            firebaseManager.logOrderConfirmationSupportLaunch()
            openSupportLink()
        }
    }

    override fun setOrderStatus(order: Order) {
        // A redeemed order gets the success colour and a check icon. Any other order gets the
        // secondary colour and an icon from its fulfilment point type, which is null when the
        // point or its type is missing.
        if (order.isRedeemed()) {
            setOrderStatusFields(
                R.color.colorSuccess,
                getString(R.string.order_status_redeemed),
                R.drawable.ic_radio_check,
                R.string.collect_your_items_redeemed,
                order.fulfilmentPoint
            )
        } else {
            setOrderStatusFields(
                R.color.colorSecondary,
                getString(R.string.order_status_to_collect),
                order.fulfilmentPoint?.type?.collectionIcon,
                R.string.orders_confirmation_collect_item_label_title,
                order.fulfilmentPoint
            )
        }
    }

    override fun setPickupInfo(order: Order?) {
        binding.orderPickUpInfo.init(this, order?.fulfilmentPoint, R.color.colorSecondary, order)
    }

    override fun logFirebaseOrderComplete(order: Order) {
        // Only a freshly placed order logs completion. joinToString uses ", " between ids, and an
        // item without a variant contributes the text null.
        if (hasJustBeenOrdered) {
            val commaSeparatedProductIds = order.items?.joinToString { it?.productVariant?.id.toString() }
            firebaseManager.logOrderComplete(order, commaSeparatedProductIds)
        }
        // Runs whether or not the order is new, so seat-delivery status views are logged on every
        // call.
        if (order.fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY) {
            firebaseManager.logSeatDeliveryOrderStatusView(order)
        }
    }

    override fun setBottomNote(fulfilmentPointType: FulfilmentPointType?) {
        // A null type leaves the note unchanged. Types other than the three listed get the generic
        // where-is-my-stuff texts.
        fulfilmentPointType?.let {
            when (it) {
                FulfilmentPointType.COLLECT_WHEN_READY -> {
                    binding.bottomNoteTitle.text =
                        getString(R.string.order_collecting_your_order_title)
                    binding.bottomNoteBody.text =
                        getString(R.string.order_collecting_your_order_bottom)
                }
                FulfilmentPointType.SEAT_DELIVERY -> {
                    binding.bottomNoteTitle.text =
                        getString(R.string.orders_confirmation_seat_delivery_order_info_title)
                    binding.bottomNoteBody.text =
                        getString(R.string.orders_confirmation_seat_delivery_order_info_description)
                }
                FulfilmentPointType.VIRTUAL_QUEUE -> {
                    binding.bottomNoteTitle.text =
                        getString(R.string.orders_confirmation_virtual_queue_order_info_title)
                    binding.bottomNoteBody.text =
                        getString(R.string.orders_confirmation_virtual_queue_order_info_description)
                }
                else -> {
                    binding.bottomNoteTitle.text = getString(R.string.order_where_is_my_stuff)
                    binding.bottomNoteBody.text = getString(R.string.order_bottom_description)
                }
            }
        }
    }


    override fun updateCheckinButton(isCheckedIn: Boolean, estimationTime: String?) {
        // The lock flag is read from remoteConfig on every update, so a refreshed config takes
        // effect on the next call.
        binding.checkInButton.updateUI(
            isCheckedIn,
            estimationTime,
            remoteConfig.isOrderingCheckInLocked()
        )
    }

    override fun openMap(fulfilmentPoint: FulfilmentPoint) {
        // Logs first, then opens the same bottom map dialog that showBottomMapDialog uses, with
        // the point's own map image and title.
        presenter.logAnalyticsOnShowLocation()
        supportFragmentManager.openBottomMapDialog(
            fulfilmentPoint.mapImageUrl,
            fulfilmentPoint.getTitle(),
            binding.container
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RendaRex.getComponent().inject(this)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // The presenter is bound only when the intent carries extras, and binding happens after
        // the flags are read.
        intent?.extras?.let {
            hasJustBeenOrdered = it.getBoolean(HAS_BEEN_JUST_ORDERED, false)
            isOpenedFromOrderList = it.getBoolean(IS_OPENED_FROM_ORDER_LIST)
            presenter.bindView(this)
        }
        setUpView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds after the activity is torn down, matching the bind in onCreate.
        presenter.unBindView()
    }

    override fun onError(error: Throwable) {
        DialogUtil.showSimpleDialog(
            this,
            null,
            error.getBackendErrorMessage(),
            getString(R.string.ok)
        )
    }

    override fun onOrderCheckIn() {
        // The result comes back through onUpdateSuccessful or onUpdateOrderError.
        presenter.updateOrder()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after onCreate, so returning to the
        // screen always refreshes the order.
        presenter.retrieveOrderDetailsData(orderId)
    }

    override fun onUpdateOrderError() {
        binding.checkInButton.onOrderCheckedInError()
    }

    override fun onUpdateSuccessful(order: Order) {
        // Passes the stored raw estimate, so the button shows whatever setEstimatedPickUpTime last
        // received.
        binding.checkInButton.onOrderCheckedInSuccess(getEstimatedPickUpTime())
        firebaseManager.logShopCheckInComplete()
    }


    private fun openSupportLink() {
        webLinkHelper.openWebLink(remoteConfig.getSupportUrl(), this)
    }

    companion object {
        private const val HAS_BEEN_JUST_ORDERED = "hasBeenJustOrdered"
        private const val IS_OPENED_FROM_ORDER_LIST = "isOpenedFromOrderList"
        private const val PARAM_ORDER_ID = "order_id"
        /**
         * Compared against a millisecond difference of Long timestamps in the refresh listener.
         */
        private const val SECONDS_10_IN_MILLIS = 10000

        /**
         * The extra keys written here are the same ones onCreate and orderId read, so a renamed
         * key would silently fall back to the defaults.
         */
        fun newIntent(
            context: Context,
            orderId: String,
            isNewOrder: Boolean,
            isOpenedFromOrderList: Boolean
        ): Intent {
            return Intent(context, OrderDetailsActivity::class.java).apply {
                putExtra(PARAM_ORDER_ID, orderId)
                putExtra(HAS_BEEN_JUST_ORDERED, isNewOrder)
                putExtra(IS_OPENED_FROM_ORDER_LIST, isOpenedFromOrderList)
            }
        }
    }
}
