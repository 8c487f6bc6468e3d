/*
 * Renders an Order as a list row showing its number, its localized creation date, its state title,
 * its fulfilment status and a nested list of its items. bind first builds the nested Groupie
 * adapter from order.items and fills in the state text. It then styles the pickup section
 * depending on whether the order is redeemed and whether its fulfilment point is seat delivery.
 * Taps on the row, or on any nested item row, all call onItemClicked with this order, so the owner
 * only handles one callback.
 */
package com.rendarex.sdk.activity.purchase.fbOrder

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendarex.common.util.collectionIcon
import com.rendarex.common.util.setImage
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.title
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.order.model.OrderState
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.isRedeemed
import com.rendarex.data.util.translationForUserLanguage
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemOrderParentBinding
import com.garnora.type.FulfilmentPointType
import com.garnora.type.OrderStatus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

class OrdersParentItemView(val order: Order) : BindableItem<ItemOrderParentBinding>() {

    private val orderIdPrefix= R.string.ordering_journey_order
    /**
     * Assigned by the owner and invoked with this row's order on both row taps and nested item
     * taps. When it is null, taps are ignored.
     */
    var onItemClicked: ((Order) -> Unit)? = null

    override fun getLayout(): Int = R.layout.item_order_parent

    override fun bind(viewBinding: ItemOrderParentBinding, position: Int) {
        // The string resource is used as a format pattern, with the order number passed as a
        // string argument.
        viewBinding.orderId.text = String.format(viewBinding.view.context.getString(orderIdPrefix), order.orderNumber.toString())

        // The Z in the pattern expects a numeric zone offset such as +0000. The parsed date is
        // then shown in local time using the context's date-time format.
        val date = DateUtil.stringToDate(order.createdAt, "yyyy-MM-dd'T'HH:mm:ssZ")
        viewBinding.orderDate.text = DateUtil.dateLocalToString(date, DateUtil.getOutputDateTimeFormatAt(viewBinding.view.context))

        setUpProductRecyclerView(viewBinding)
        setOrderStatusInfo(order.state, viewBinding)
        setOrderStatus(order.isRedeemed(), order.fulfilmentPoint, viewBinding)
        viewBinding.view.setOnClickListener { onItemClicked?.invoke(order) }
    }

    /**
     * Redeemed rows drop the title background and show an icon tinted with the success color.
     * Unredeemed rows get a secondary-colored title background and the collection icon for the
     * fulfilment type. Seat-delivery points use the seat-delivery title prefix in both cases.
     */
    private fun setOrderStatus(isRedeemed: Boolean, fulfilmentPoint: FulfilmentPoint?, viewBinding: ItemOrderParentBinding) {
        val context = viewBinding.view.context

        // This is null when the order has no fulfilment point, and it is still passed into the
        // title strings below.
        val pickupPointTitle = fulfilmentPoint?.title
        // False when fulfilmentPoint is null, so orders without a point get the pick-up wording.
        val isSeatDelivery = fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY

        viewBinding.pickupPointBody.text =
            if (isSeatDelivery) context.getString(R.string.shop_orderlist_distributioninformation_subtitle_seat_delivery)
            else context.getString(R.string.pick_up_at_body)

        if (isRedeemed) {
            viewBinding.orderTitle.background = null
            viewBinding.pickupPointTitle.text = if (isSeatDelivery) context.getString(R.string.shop_orderlist_distributioninformation_title_seat_delivery) + " " + pickupPointTitle
            else context.getString(R.string.picked_up_at, pickupPointTitle)

            viewBinding.pickupPointIcon.apply {
                // COMPLETE is checked first, so a completed seat-delivery order gets the check
                // icon. Only redeemed seat-delivery orders that are not complete show the seat
                // icon.
                val resId = when {
                    order.status == OrderStatus.COMPLETE -> R.drawable.ic_radio_check
                    isSeatDelivery -> R.drawable.ic_sf_seat_delivery
                    else -> R.drawable.ic_radio_check
                }

                setImage(resId)
                setColorFilter(ContextCompat.getColor(context, R.color.colorSuccess))
            }
        } else {
            //Not redeemed yet
            viewBinding.orderTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondary))
            viewBinding.pickupPointIcon.apply {
                // If the point, its type or its collection icon is null, the icon view's image and
                // tint are left as they were.
                fulfilmentPoint?.type?.collectionIcon?.let { iconResId ->
                    setImage(iconResId)
                    setColorFilter(ContextCompat.getColor(context, R.color.colorSecondary))
                }
            }

            if (isSeatDelivery) {
                viewBinding.pickupPointTitle.text = context.getString(R.string.shop_orderlist_distributioninformation_title_seat_delivery) + " " + pickupPointTitle
            } else {
                viewBinding.pickupPointTitle.text = viewBinding.view.context.getString(R.string.collect_your_items, pickupPointTitle)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setOrderStatusInfo(orderState: OrderState?, viewBinding: ItemOrderParentBinding) {
        // Falls back to an empty string when the state or its translation for the user's language
        // is missing, which clears text left from an earlier bind.
        viewBinding.orderStatusInfo.text = orderState?.translationForUserLanguage?.title ?: ""
    }

    /**
     * A new layout manager and adapter are created on every bind, so the nested list is rebuilt
     * from order.items each time.
     */
    private fun setUpProductRecyclerView(itemOrderParentBinding: ItemOrderParentBinding) {
        val llm = LinearLayoutManager(itemOrderParentBinding.view.context, LinearLayoutManager.VERTICAL, false)
        itemOrderParentBinding.recycleViewOrderItem.layoutManager = llm
        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        itemOrderParentBinding.recycleViewOrderItem.adapter = groupAdapter
        order.items?.forEach {
            // Null entries in order.items are skipped.
            it?.let {
                val  ordersChildItemView = OrdersChildItemView(it, isExpandable=false)
                groupAdapter.add(ordersChildItemView)
                // The lambda reads this row's onItemClicked at tap time, so a callback assigned
                // after bind is still used.
                ordersChildItemView.onItemClicked = {
                    onItemClicked?.invoke(order)
                }
            }
        }
    }
}
