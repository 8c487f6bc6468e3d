/*
 * Gives callers product lookups by id or by filtered page. Each call passes unchanged to
 * ProductRepository, and the method returns what that call returns.
 */
package com.rendarex.data.network.sell.product

import com.garnora.type.ProductFilter
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.shared.`object`.FilterParamWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.product.domain.ProductRepository
import javax.inject.Inject

/** The products feature of Sell. Callbacks run on the main thread. */
class ProductFeature @Inject constructor(private val productRepository: ProductRepository) {

    fun getProductById(id: String, params: List<FilterParamWrapper>?, callback: (Exception?, Product?) -> Unit) =
        productRepository.getProductById(id, params, callback)

    /**
     * filter is required, while params may be null. Both go through to the data source as given.
     */
    fun getProducts(
        pageSize: Int,
        page: Int,
        filter: ProductFilter,
        params: List<FilterParamWrapper>?,
        callback: (Exception?, PaginatedObject<Product>?) -> Unit
    ) = productRepository.getProducts(pageSize, page, filter, params, callback)
}
