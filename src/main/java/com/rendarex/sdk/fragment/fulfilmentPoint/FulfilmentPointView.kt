/*
 * Contract the presenter drives: a loader, the section list, a map dialog, product details, error
 * display and back navigation, plus two click streams that the presenter subscribes to.
 */
package com.rendarex.sdk.fragment.fulfilmentPoint

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.product.Product
import com.xwray.groupie.Section

import io.reactivex.Observable

interface FulfilmentPointView : MvpView {

    fun toggleLoaderVisibility(isVisible: Boolean)

    fun addToAdapter(sections: List<Section>)

    fun showBottomMapDialog(mapUrl: String?, title: String?)

    fun openProductDetails(product: Product, fulfilmentPoint: FulfilmentPoint)

    fun onError()

    fun onBackClicked(): Observable<Any>

    fun onViewLocationClicked(): Observable<Any>

    fun goBack()
}
