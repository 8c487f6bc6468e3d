/*
 * Forwards product requests to the injected ProductDataSource without change. Results, errors and
 * the thread of each callback are therefore those of the data source.
 */
package com.rendarex.data.network.sell.product.domain

import com.garnora.type.ProductFilter
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.shared.`object`.FilterParamWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.product.data.ProductDataSource
import javax.inject.Inject

class ProductRepository @Inject constructor(private val dataSource: ProductDataSource) {

    fun getProductById(id: String, params: List<FilterParamWrapper>?, callback: (Exception?, Product?) -> Unit) =
        dataSource.getProductById(id, params, callback)

    /**
     * The parameter is called filters here but filter in ProductFeature; it carries the same
     * ProductFilter value.
     */
    fun getProducts(
        pageSize: Int,
        page: Int,
        filters: ProductFilter,
        params: List<FilterParamWrapper>?,
        callback: (Exception?, PaginatedObject<Product>?) -> Unit
    ) = dataSource.getProducts(pageSize, page, filters, params, callback)
}
