/*
 * Renders a basket item's product id as text, giving "null" when there is no product.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.basket.BasketItem

private val BasketProductIdLabel = { it: BasketItem -> it.product?.id.toString() }
