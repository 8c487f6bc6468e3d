/*
 * Adapts OrderFeature's callback API to the OrderInteractor contract. Single-order reads and
 * updates are bridged into a SingleSubject, while paging passes the caller's callback straight
 * through with a fixed page size.
 */
package com.rendarex.data.interactor.order

import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.order.wrapper.OrderUpdateWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.order.OrderFeature
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.OrderStatus
import com.garnora.type.PaymentOrderStatus
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

class OrderInteractorImpl @Inject constructor(
    private val orderFeature: OrderFeature
) : OrderInteractor {

    companion object {
        /**
         * This page size is sent with every getOrders request, so callers choose only the page
         * number.
         */
        private const val PAGE_SIZE = 10
    }

    override fun getOrderById(id: String): Single<Order> {
        // The request starts as soon as this method runs, not on subscribe; the subject keeps the
        // result, so later subscribers still receive it.
        val subject = SingleSubject.create<Order>()
        // The returned Single stays pending until the callback supplies a response or an
        // exception.
        orderFeature.getOrderById(id) { e, response ->
            response?.let {
                subject.onSuccess(it)
            }
            e?.let {
                subject.onError(it)
            }
        }

        return subject
    }

    override fun getOrders(page: Int, callback: (Exception?, PaginatedObject<Order>?) -> Unit) {
        orderFeature.getOrders(PAGE_SIZE, page, callback)
    }

    override fun updateMyOrder(
        id: String,
        status: OrderStatus,
        collectionPreferenceType: CollectionPreferenceType?,
        paymentOrderStatus: PaymentOrderStatus
    ): Single<Order> {
        val subject = SingleSubject.create<Order>()

        // The status is sent as the enum constant's name string, while the collection preference
        // and payment status keep their own types.
        val wrapper = OrderUpdateWrapper(
            status = status.name,
            collectionPreference = collectionPreferenceType,
            paymentStatus = paymentOrderStatus
        )

        // This uses the same callback-to-subject bridging as getOrderById.
        orderFeature.updateMyOrder(id, wrapper) { e, response ->
            response?.let {
                subject.onSuccess(it)
            }
            e?.let {
                subject.onError(it)
            }
        }

        return subject
    }
}
