/*
 * Declares product lookups as RxJava Singles: one product by id, with or without string filter
 * parameters, and a page of products for the feed or for one fulfilment point.
 */
package com.rendarex.data.interactor.product

import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject

import io.reactivex.Single

interface ProductInteractor {
    fun getProductById(id: String): Single<Product>
    fun getFeaturedProduct(id: String, map: Map<String, String>): Single<Product>
    fun getFeedProducts(map: Map<String, String>?): Single<PaginatedObject<Product>>
    fun getProductsByFulfilmentPointId(fulfilmentPointId: String): Single<PaginatedObject<Product>>
}
