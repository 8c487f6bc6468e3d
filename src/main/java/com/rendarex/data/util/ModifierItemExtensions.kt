/*
 * Sums item price totals and quantities, and gives an item's translated title or an empty string.
 */
package com.rendarex.data.util

import com.rendarex.data.model.modifier.ModifierItem

/**
 * Missing price counts as 0 and a null list gives 0, e.g. prices 50 and null with quantities 2 and
 * 3 give 100.
 */
fun List<ModifierItem>?.calculateTotalGroupSum(): Int {
    var total = 0
    this?.forEach {
        total += (it.additionalPrice ?: 0) * it.quantity
    }
    return total
}

val ModifierItem.title: String
    get() = translationForUserLanguage?.title ?: ""

val List<ModifierItem>.totalQuantity: Int
    get() {
        var quantity = 0
        for(item in this) {
            quantity += item.quantity
        }
        return quantity
    }
