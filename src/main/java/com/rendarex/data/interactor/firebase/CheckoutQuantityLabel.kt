/*
 * Renders a basket item's quantity as text with toString.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.basket.BasketItem

private val CheckoutQuantityLabel = { it: BasketItem -> it.quantity.toString() }
