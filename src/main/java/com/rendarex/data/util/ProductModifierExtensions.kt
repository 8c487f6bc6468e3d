/*
 * Turns product modifier selections into basket request objects and gives modifier items a display
 * title in the user's language, falling back to an empty string.
 */
package com.rendarex.data.util

import com.rendarex.data.network.core.data.model.basket.ProductModifierItemSelectionRequest
import com.rendarex.data.network.core.data.model.product.ProductModifierItem
import com.rendarex.data.network.core.data.model.product.ProductModifierItemSelection

/**
 * A null list gives null, while a null entry still yields a request whose id and quantity are both
 * null.
 */
val List<ProductModifierItemSelection?>?.toProductModifierItemSelectionRequestList: List<ProductModifierItemSelectionRequest>?
get() = this?.map { productModifierItemSelection ->
    ProductModifierItemSelectionRequest(
        productModifierItemId = productModifierItemSelection?.productModifierItem?.id,
        quantity = productModifierItemSelection?.quantity)
}

val ProductModifierItem.title: String
get() = translationForUserLanguage?.title ?: EMPTY
