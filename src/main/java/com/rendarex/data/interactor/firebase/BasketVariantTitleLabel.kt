/*
 * Gives a basket item's variant title as text, empty when the variant or title is missing.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.util.title

private val BasketVariantTitleLabel = { it: BasketItem -> it.productVariant?.title.orEmpty() }
