/*
 * Contract that OrderRepository calls for order data: a page of orders, one order by id, and an
 * update of the user's order, each reported as an exception or a result through a two-argument
 * callback.
 */
package com.rendarex.data.network.sell.order.data.datasource

import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.order.wrapper.OrderUpdateWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject

interface OrderDataSource {
    fun getOrders(pageSize: Int, page: Int, callback: (Exception?, PaginatedObject<Order>?) -> Unit)
    fun getOrderById(id: String, callback: (Exception?, Order?) -> Unit)
    fun updateMyOrder(id: String, orderUpdateWrapper: OrderUpdateWrapper, callback: (Exception?, Order?) -> Unit)
}
