/*
 * Declares the order operations the app calls: fetching a page of orders through a callback, and
 * fetching or updating a single order as an RxJava Single.
 */
package com.rendarex.data.interactor.order

import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.OrderStatus
import com.garnora.type.PaymentOrderStatus
import io.reactivex.Single

interface OrderInteractor {
    fun getOrders(page: Int, callback: (Exception?, PaginatedObject<Order>?) -> Unit)
    fun getOrderById(id: String): Single<Order>
    /**
     * collectionPreferenceType defaults to null, so callers can change the status and payment
     * status without supplying it.
     */
    fun updateMyOrder(
        id: String,
        status: OrderStatus,
        collectionPreferenceType: CollectionPreferenceType? = null,
        paymentOrderStatus: PaymentOrderStatus
    ): Single<Order>
}
