/*
 * Entry point for order calls. Each of the three methods hands its arguments and callback to
 * OrderRepository and returns whatever that call returns, with no logic of its own.
 */
package com.rendarex.data.network.sell.order

import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.order.wrapper.OrderUpdateWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.order.domain.OrderRepository
import javax.inject.Inject

/** The orders feature of Sell. Callbacks run on the main thread. */
class OrderFeature @Inject constructor(private val orderRepository: OrderRepository) {

    fun getOrders(pageSize: Int, page: Int, callback: (Exception?, PaginatedObject<Order>?) -> Unit) =
        orderRepository.getOrders(pageSize, page, callback)

    fun getOrderById(id: String, callback: (Exception?, Order?) -> Unit) = orderRepository.getOrderById(id, callback)

    /**
     * Sends the changes in orderUpdateWrapper for the order with this id. The callback gets the
     * order as the repository reports it.
     */
    fun updateMyOrder(id: String, orderUpdateWrapper: OrderUpdateWrapper, callback: (Exception?, Order?) -> Unit) =
        orderRepository.updateMyOrder(id, orderUpdateWrapper, callback)
}
