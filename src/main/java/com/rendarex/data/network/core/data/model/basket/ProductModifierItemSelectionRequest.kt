/*
 * Holds one chosen modifier item's id and quantity; either may be null.
 */
package com.rendarex.data.network.core.data.model.basket

data class ProductModifierItemSelectionRequest(
        val productModifierItemId: String?,
        val quantity: Int?
)
