/*
 * Child Dagger graph, opened through RendaRexComponent.newShopComponent(), that injects fulfilment
 * point and product detail objects using only its parent's bindings.
 */
package com.rendarex.sdk.di.component

import com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointFragment
import com.rendarex.sdk.fragment.fulfilmentPoint.FulfilmentPointPresenter
import com.rendarex.sdk.fragment.product.ProductDetailViewModel

import dagger.Subcomponent

@Subcomponent
interface ShopComponent {

    fun inject(fragment: FulfilmentPointFragment)
    fun inject(presenter: FulfilmentPointPresenter)
    fun inject(viewModel: ProductDetailViewModel)
}
