/*
 * Derives basket-level details from the basket's items. The fulfilment point, language, collection
 * note and point name all come from the first item's fulfilment point. Lookup helpers find an
 * existing line either by id or by product, variant, fulfilment point and modifier selection.
 */
package com.rendarex.data.util

import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.network.core.data.model.basket.ProductModifierItemSelectionRequest
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.title

/**
 * Null when the basket has no items or the first item has no fulfilment point. Items after the
 * first are never consulted.
 */
internal val Basket.fulfilmentPoint: FulfilmentPoint?
    get() = this.items?.firstOrNull()?.fulfilmentPoint

internal val Basket.language: String?
    get() {
        return this.items?.firstOrNull()?.fulfilmentPoint?.translationForUserLanguage?.language
    }

internal val Basket.collectionNotes: String?
    get() {
        return this.fulfilmentPoint
                ?.translationForUserLanguage
                ?.collectionNote
    }

internal val Basket.fulfilmentPointName: String?
    get() {
        val fulfilmentPoint = this.fulfilmentPoint ?: return null
        return fulfilmentPoint.title
    }

/**
 * Returns 0 when no item has the id, when the items list is null, or when the matched item's
 * quantity is null.
 */
internal fun Basket.getExistingItemQuantity(id: String?) =
        items?.firstOrNull { it.id == id }?.quantity ?: DefaultValues.DEFAULT_INT

/**
 * Null quantities count as zero. For example, quantities 2, null and 3 give 5, and a null item
 * list gives 0.
 */
internal val Basket.itemCount: Int
    get() = this.items?.fold(DefaultValues.DEFAULT_INT, { acc, basketItem ->
        acc + (basketItem.quantity ?: 0)
    }) ?: DefaultValues.DEFAULT_INT

internal fun Basket.getBasketItemIdFor(productId: String, selectedVariant: String,
                                       fulfilmentPointId: String,
                                       productModifierItems: List<ProductModifierItemSelectionRequest>?) =
        items?.firstOrNull {
            it.contains(productId, selectedVariant, fulfilmentPointId, productModifierItems)
        }?.id

/**
 * Modifier ids and quantities are compared position by position. The same modifiers in a different
 * order do not match, while a null and an empty selection do match.
 */
internal fun BasketItem.contains(productId: String?, selectedVariant: String?, fulfilmentPointId: String?,
                                 productModifierItems: List<ProductModifierItemSelectionRequest>?): Boolean {
    return this.product?.id == productId
            && this.productVariant?.id == selectedVariant
            && this.fulfilmentPoint?.id == fulfilmentPointId
            && isEqual(this.productModifierItems?.map { it?.productModifierItem?.id },
            productModifierItems?.map { it.productModifierItemId })
            && isEqual(this.productModifierItems?.map { it?.quantity },
            productModifierItems?.map { it.quantity })
}
