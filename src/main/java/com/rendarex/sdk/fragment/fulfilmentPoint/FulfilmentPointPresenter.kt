/*
 * Loads the products offered at one fulfilment point and turns them into grouped list sections for
 * the view, and wires up the view's back and view-location clicks. onViewCreated fetches the
 * products, groups them by category, builds one header-plus-items Section per category, and hands
 * the sections to the view on the main thread. Each product item's click opens that product's
 * details. Every subscription is added to compositeDisposable. Every public method uses view, but
 * only onViewCreated checks that it is attached.
 */
package com.rendarex.sdk.fragment.fulfilmentPoint

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.product.CategoryWithProducts
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.interactor.product.ProductInteractor
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.getTitle
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.product.ProductCategory
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.fragment.product.ProductCategoryItem
import com.rendarex.sdk.fragment.product.ProductItemView
import com.xwray.groupie.Section

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

class FulfilmentPointPresenter @Inject constructor(
    private val preferences: Preferences,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val productInteractor: ProductInteractor,
    private val basketManager: BasketManageable
) : MvpPresenter<FulfilmentPointView>() {


    /**
     * Groups products by category, keeping groups in the order their category is first met; a
     * product with several categories joins each group. For example, A[c1,c2] and B[c2] give
     * c1:[A] and c2:[A,B]. Null items, products and categories are skipped.
     */
    private fun createCatAndAddProduct(paginatedProductList: PaginatedObject<out Product?>): List<CategoryWithProducts> {
        val list = ArrayList<CategoryWithProducts>()
        for (product in paginatedProductList.items ?: emptyList()) {
            if (product == null) continue
            for (category in product.categories ?: emptyList()) {
                if (category == null) continue
                if (!isCategoryExisting(category, list)) {
                    val listProduct = ArrayList<Product>()
                    listProduct.add(product)
                    list.add(CategoryWithProducts(category, listProduct))
                } else {
                    for (products in list) {
                        // The cast holds because every group's productList is the ArrayList
                        // created in the branch above.
                        if (products.category == category) (products.productList as MutableList<Product>).add(product)
                    }
                }
            }
        }
        return list
    }

    private fun createSections(
        categoryList: List<CategoryWithProducts>,
        fulfilmentPoint: FulfilmentPoint
    ): List<Section> {
        val list = ArrayList<Section>()
        // Sorts ascending by category position; sortedBy is stable, so equal positions keep their
        // first-seen order.
        val sortedList = categoryList.sortedBy { it.category.position }
        for (categoryWithProducts in sortedList) {

            val section = Section()
            section.setHeader(ProductCategoryItem(categoryWithProducts.category))

            for (product in categoryWithProducts.productList) {
                val productItemView = ProductItemView(product)
                // The click captures this fulfilment point, so details open in its context.
                productItemView.onClick = { subscribeToProductItem(productItemView, fulfilmentPoint) }
                section.add(productItemView)
            }
            list.add(section)
        }
        return list
    }

    /**
     * Linear scan using category equality, so grouping costs products × categories × groups.
     */
    private fun isCategoryExisting(category: ProductCategory, catList: List<CategoryWithProducts>): Boolean {
        return catList.any { it.category == category }
    }

    /**
     * Sends the point's title and the stored user id; a null point logs a null title.
     */
    private fun logAnalytics(fulfilmentPoint: FulfilmentPoint?) {
        val event = FirebaseInfo.FirebaseAnalyticsEvent.PRODUCT_LOCATION_VIEW.type
        val bundle = Bundle()
        bundle.putString(FirebaseInfo.FirebaseAnalyticsEvent.PRODUCT_FULFILMENT.type, fulfilmentPoint?.getTitle())
        bundle.putString(FirebaseInfo.FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        firebaseAnalytics.logEvent(event, bundle)
    }

    private fun subscribeToProductItem(productItemView: ProductItemView, fulfilmentPoint: FulfilmentPoint) =
        view.openProductDetails(productItemView.product, fulfilmentPoint)

    fun onViewCreated(fulfilmentPoint: FulfilmentPoint, activity: Activity?) {
        if (isViewAttached) {
            view.toggleLoaderVisibility(true)
            // Both maps run on the interactor stream's scheduler, and only delivery moves to the
            // main thread. On failure, doOnError notifies the view first, then subscribeBy's
            // onError logs the error.
            productInteractor.getProductsByFulfilmentPointId(fulfilmentPoint.id)
                    .map { createCatAndAddProduct(it) }
                    .map { categoryList -> return@map createSections(categoryList, fulfilmentPoint) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { view.onError() }
                    .subscribeBy(onError = { Timber.e(it) }) { sections ->
                        view.addToAdapter(sections)
                    }.disposedBy(compositeDisposable)
            // Runs as soon as the request is started, without waiting for the products.
            basketManager.updateBasketWithNewPickUpType(activity)
        }
    }

    /**
     * Each back click calls goBack until compositeDisposable is cleared.
     */
    fun subscribeToBackButton() =
        view.onBackClicked()
                .subscribe({
                    view.goBack()
                }, { Timber.e(it) }).disposedBy(compositeDisposable)

    /**
     * A null fulfilmentPoint still shows the dialog, with a null map URL and a null title.
     */
    fun subscribeToViewLocation(fulfilmentPoint: FulfilmentPoint?) {
        view.onViewLocationClicked()
                .subscribe({
                    logAnalytics(fulfilmentPoint)
                    view.showBottomMapDialog(fulfilmentPoint?.mapImageUrl, fulfilmentPoint?.getTitle())
                }, { Timber.e(it) }).disposedBy(compositeDisposable)
    }
}
