/*
 * Defines the contract for fetching one product by id or a page of filtered products, each
 * reporting its outcome through a callback with an optional error.
 */
package com.rendarex.data.network.sell.product.data

import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.shared.`object`.FilterParamWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.garnora.type.ProductFilter

interface ProductDataSource {

    fun getProductById(
        id: String,
        params: List<FilterParamWrapper>?,
        callback: (error: Exception?, data: Product) -> Unit
    )

    /**
     * Pages are addressed by size and page number, and filters are always required.
     */
    fun getProducts(
        pageSize: Int,
        page: Int,
        filters: ProductFilter,
        params: List<FilterParamWrapper>?,
        callback: (error: Exception?, data: PaginatedObject<Product>) -> Unit
    )
}
