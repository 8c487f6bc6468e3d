/*
 * Gives a basket item's product name as text, empty when the product or name is missing.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.util.name

private val CheckoutProductNameLabel = { it: BasketItem -> it.product?.name.orEmpty() }
