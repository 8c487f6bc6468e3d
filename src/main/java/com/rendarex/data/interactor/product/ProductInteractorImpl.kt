/*
 * Adapts ProductFeature's callback lookups to RxJava Singles. Each method creates a SingleSubject,
 * starts the lookup and returns the subject at once; the callback later succeeds it with the
 * product or page when one is given, or fails it with the exception. String maps become filter
 * parameters through toFilterParamWrapperList, and both list methods ask for page 1 with page size
 * 100.
 */
package com.rendarex.data.interactor.product

import com.apollographql.apollo3.api.Optional
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.product.ProductFeature
import com.rendarex.data.util.toFilterParamWrapperList
import com.garnora.type.ProductFilter

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import javax.inject.Inject

class ProductInteractorImpl @Inject constructor(
    private val productFeature: ProductFeature,
) : ProductInteractor {

    override fun getProductById(id: String): Single<Product> {
        // The lookup starts when this method runs, not on subscription, and a SingleSubject keeps
        // its result for subscribers that arrive later.
        val singleSubject = SingleSubject.create<Product>()

        // No filter parameters are passed here, unlike getFeaturedProduct.
        productFeature.getProductById(id, emptyList()) { exception, product ->
            product?.also {
                singleSubject.onSuccess(product)
            }
            exception?.also {
                singleSubject.onError(exception)
            }
        }
        return singleSubject
    }

    override fun getFeaturedProduct(
        id: String,
        map: Map<String, String>,
    ): Single<Product> {
        val singleSubject = SingleSubject.create<Product>()

        // Same ProductFeature lookup as getProductById, with the map's entries as filter
        // parameters.
        productFeature.getProductById(id, map.toFilterParamWrapperList) { exception, product ->
            product?.also {
                singleSubject.onSuccess(product)
            }
            exception?.also {
                singleSubject.onError(exception)
            }
        }
        return singleSubject
    }

    override fun getFeedProducts(
        map: Map<String, String>?
    ): Single<PaginatedObject<Product>> {
        val singleSubject = SingleSubject.create<PaginatedObject<Product>>()
        // The feed uses a default ProductFilter, while getProductsByFulfilmentPointId sets
        // fulfilmentPoints.
        val filter: ProductFilter = ProductFilter()
        // A null map gives an empty parameter list rather than an error.
        val filterParams = map?.toFilterParamWrapperList ?: emptyList()

        productFeature.getProducts(PAGE_SIZE, PAGE, filter, filterParams) { e, page ->
            page?.also {
                singleSubject.onSuccess(page)
            }
            e?.also {
                singleSubject.onError(e)
            }
        }
        return singleSubject
    }

    override fun getProductsByFulfilmentPointId(
        fulfilmentPointId: String
    ): Single<PaginatedObject<Product>> {
        val singleSubject = SingleSubject.create<PaginatedObject<Product>>()

        // Filters on the single fulfilment point through Optional.Present, with no extra filter
        // parameters.
        productFeature.getProducts(
            PAGE_SIZE,
            PAGE,
            filter = ProductFilter(
                fulfilmentPoints = Optional.Present(listOf(fulfilmentPointId))
            ),
            emptyList(),
        ) { e, page ->
            page?.also {
                singleSubject.onSuccess(page)
            }
            e?.also {
                singleSubject.onError(e)
            }
        }
        return singleSubject
    }

    companion object {
        private const val PAGE_SIZE = 100
        /**
         * Public, unlike PAGE_SIZE; the list methods here never ask for any page but 1.
         */
        const val PAGE = 1
    }
}
