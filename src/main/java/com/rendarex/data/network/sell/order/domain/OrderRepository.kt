/*
 * Passes order requests straight to whichever OrderDataSource implementation is injected. The
 * repository holds no state and behaves exactly like that implementation.
 */
package com.rendarex.data.network.sell.order.domain

import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.order.wrapper.OrderUpdateWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.order.data.datasource.OrderDataSource
import javax.inject.Inject

/**
 * This class depends on the interface rather than a concrete class, so the bound implementation
 * decides threading and error reporting.
 */
class OrderRepository @Inject constructor(private val dataSource: OrderDataSource) {

    fun getOrders(pageSize: Int, page: Int, callback: (Exception?, PaginatedObject<Order>?) -> Unit) =
        dataSource.getOrders(pageSize, page, callback)

    fun getOrderById(id: String, callback: (Exception?, Order?) -> Unit) = dataSource.getOrderById(id, callback)

    fun updateMyOrder(id: String, orderUpdateWrapper: OrderUpdateWrapper, callback: (Exception?, Order?) -> Unit) =
        dataSource.updateMyOrder(id, orderUpdateWrapper, callback)
}
