/*
 * Renders a basket item's variant price as text, giving "null" when there is no variant.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.basket.BasketItem

private val CheckoutVariantPriceLabel = { it: BasketItem -> it.productVariant?.price.toString() }
