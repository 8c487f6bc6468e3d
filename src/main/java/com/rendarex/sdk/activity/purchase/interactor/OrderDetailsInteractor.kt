/*
 * Loads or updates an order and, in parallel, fetches the order-confirmation display content,
 * pairing the two into one result. Both methods zip two Singles, so nothing is emitted until both
 * succeed, and an error from either fails the result. A null items list in the display response
 * becomes an empty list.
 */
package com.rendarex.sdk.activity.purchase.interactor

import com.rendarex.data.interactor.display.DisplayInteractor
import com.rendarex.data.interactor.display.DisplayType
import com.rendarex.data.interactor.order.OrderInteractor
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.network.core.data.model.order.model.Order
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.OrderStatus
import com.garnora.type.PaymentOrderStatus
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class OrderDetailsInteractor @Inject constructor(
    private val displayInteractor: DisplayInteractor,
    private val orderInteractor: OrderInteractor
) {

    fun get(orderId: String): Single<Pair<Order, List<DisplayResponseItem>>> =
        Single.zip(
            orderInteractor.getOrderById(orderId),
            displayInteractor.getDisplayContentValues(DisplayType.OrderConfirmation),
            BiFunction { order, request ->
                Pair(order, request.items ?: listOf())
            }
        )

    /**
     * The defaults mark the order in progress, payment succeeded and check-in collection, so a
     * caller passing only an id records a successful check-in payment. The display content is
     * requested again here, just as in get.
     */
    fun update(
        orderId: String,
        status: OrderStatus = OrderStatus.IN_PROGRESS,
        paymentStatus: PaymentOrderStatus = PaymentOrderStatus.SUCCEED,
        collectionPreferenceType: CollectionPreferenceType = CollectionPreferenceType.CHECKIN
    ): Single<Pair<Order, List<DisplayResponseItem>>> = Single.zip(
        orderInteractor.updateMyOrder(
            orderId,
            status,
            collectionPreferenceType,
            paymentStatus
        ),

        displayInteractor.getDisplayContentValues(DisplayType.OrderConfirmation),
        BiFunction { order, request ->
            Pair(order, request.items ?: listOf())
        }
    )
}
