/*
 * Converts product modifier lists from the network model into ModifierList objects, checks that
 * mandatory lists have a chosen item, and flattens chosen items into basket selection requests. An
 * item counts as chosen when its quantity is not zero.
 */
package com.rendarex.data.util

import com.rendarex.data.model.modifier.ModifierItem
import com.rendarex.data.model.modifier.ModifierList
import com.rendarex.data.network.core.data.model.basket.ProductModifierItemSelectionRequest
import com.rendarex.data.network.core.data.model.product.ProductModifierList

/**
 * A list fails only when mandatorySelect is true and no item has a quantity other than 0; a null
 * mandatorySelect counts as not mandatory, and a null or empty outer list returns true.
 */
fun List<ModifierList>?.areAllMandatoryListsSelected(): Boolean {
    var allItemsMandatorySelected = true
    this?.forEach{
        if (it.mandatorySelect == true && it.items.orEmpty().firstOrNull { item: ModifierItem?-> item?.quantity != 0 } == null)
            allItemsMandatorySelected = false
    }
    return allItemsMandatorySelected
}

/**
 * Copies list and item fields one to one, a null entry becoming a ModifierList with every field
 * null; quantity is not copied from the product item, and a null outer list gives null.
 */
fun List<ProductModifierList?>?.convertToModifierList(): List<ModifierList>? {
    return this?.map {
        ModifierList(
                id = it?.id,
                status = it?.status,
                externalId = it?.externalId,
                reference = it?.reference,
                multipleSelect = it?.multipleSelect,
                mandatorySelect = it?.mandatorySelect,
                maxAllowed = it?.maxAllowed,
                items = it?.items?.map {
                    ModifierItem(
                            id = it?.id,
                            status = it?.status,
                            externalId = it?.externalId,
                            additionalPrice = it?.additionalPrice,
                            position = it?.position,
                            translations = it?.translations
                    )
                },
                translations = it?.translations,
        )
    }
}

val ModifierList.title: String
    get() = translationForUserLanguage?.title ?: ""

/**
 * Items with null or zero quantity are dropped, e.g. quantities 0, 2 and null across two lists
 * yield one request with quantity 2; a null list gives null.
 */
fun List<ModifierList>?.mapToProductModifierItemSelection(): List<ProductModifierItemSelectionRequest>? {
    return this
        ?.flatMap { it.items.orEmpty() }
        ?.filter { it?.quantity != null && it.quantity != 0 }
        ?.map { modifier ->
            ProductModifierItemSelectionRequest(
                productModifierItemId = modifier?.id, quantity = modifier?.quantity
            )
        }
}
