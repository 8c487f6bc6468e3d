/*
 * Shows where an order will be collected or delivered, with an icon, a title, a text line and a
 * map button. After construction, a host must call the public init, which stores the fulfilment
 * point and listener and creates an OrderPickupViewPresenter bound to this view. The presenter
 * turns throttled button clicks into openMap, which passes the stored point to the Listener. The
 * presenter can also push seat text back through setPickupLocation.
 */
package com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView
import com.rendarex.common.util.setVisible
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.getTitle
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.util.model.getSeatLocationString
import com.rendarex.data.util.strings.isNotNullOrBlank
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.OrderPickupInfoLayoutBinding
import com.garnora.type.FulfilmentPointType

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

internal class OrderPickUpInfoView : FrameLayout, OrderPickupViewPresenter.PickupView {

    lateinit var presenter: OrderPickupViewPresenter
    private lateinit var binding: OrderPickupInfoLayoutBinding
    private var delegate: Listener? = null
    var fulfilmentPoint: FulfilmentPoint? = null
    private var defaultIconColor: Int? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Runs from every constructor, so binding exists before any other method touches it.
     */
    private fun init() {
        binding = OrderPickupInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null drawable or colour leaves that part of the icon as it was.
     */
    private fun setIcon(@DrawableRes iconDrawable: Int?, @ColorRes iconColor: Int?) {
        with(binding.pickupIcon) {
            iconDrawable?.let { setImageResource(iconDrawable) }
            iconColor?.let {
                setColorFilter(ContextCompat.getColor(context, iconColor))
            }
        }
    }

    fun init(
        listener: Listener, fulfilmentPoint: FulfilmentPoint?,
        iconBaseColor: Int? = null,
        order: Order? = null
    ) {
        this.fulfilmentPoint = fulfilmentPoint
        defaultIconColor = iconBaseColor
        // Seat delivery hides the map button and shows the title. Any other type hides the title
        // and shows the button only when the point has a non-blank mapImageUrl.
        val isSeatDelivery = fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY
        presenter = OrderPickupViewPresenter().apply {
            bindView(this@OrderPickUpInfoView)
        }
        binding.pickUpButton.setVisible(!isSeatDelivery && fulfilmentPoint?.mapImageUrl.isNotNullOrBlank())
        binding.pickupTitle.setVisible(isSeatDelivery)
        if (isSeatDelivery) {
            // Seat text comes from the order when one is given. Otherwise the presenter loads it
            // asynchronously for the point, and with neither, nothing is set.
            order?.let {
                setPickupLocation(order.seatInfo.getSeatLocationString())
            } ?: run {
                fulfilmentPoint?.let {
                    presenter.getSeatLocationDetails(it)
                }
            }

        }
        delegate = listener
    }

    interface Listener {
        fun openMap(fulfilmentPoint: FulfilmentPoint)
    }

    /**
     * Only the first tap in each two-second window passes, so a quick double tap opens the map
     * once.
     */
    override fun onClickButton(): Observable<Any> {
        return RxView.clicks(binding.pickUpButton)
                .throttleFirst(2, TimeUnit.SECONDS)
    }

    override fun openMap() {
        fulfilmentPoint?.let { fulfilmentPoint ->
            delegate?.openMap(fulfilmentPoint)
        }
    }

    /**
     * The line limit is lifted so that seat text spanning several lines is shown in full.
     */
    override fun setPickupLocation(seatDetails: String?) {
        binding.pickupTitle.text = context.getString(R.string.delivering_to)
        binding.pickupText.maxLines = Integer.MAX_VALUE
        binding.pickupText.text = seatDetails
    }

    /**
     * Whichever of this and init runs last decides the map button's visibility. Here it depends
     * only on mapImageUrl being non-empty, with no seat-delivery check.
     */
    fun setPickupFields(@DrawableRes pickupPointIconId: Int?, @ColorRes iconColor: Int?, pickupPointTitleText: Int, fulfilmentPoint: FulfilmentPoint?) {
        setIcon(pickupPointIconId, iconColor)
        binding.pickupText.text = context.getString(pickupPointTitleText, fulfilmentPoint?.getTitle())
        binding.pickUpButton.setVisible(fulfilmentPoint?.mapImageUrl.isNotNullOrEmpty())
    }
}
