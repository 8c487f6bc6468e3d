/*
 * Converts the Apollo product fragments into the parcelable models in Product.kt. Every nested
 * list goes through filterNotNull before it is mapped, so null entries are dropped while a null
 * list stays null. Texts of variants, categories, modifier lists and modifier items are rebuilt as
 * StandardTranslation with a null id and the language enum's rawValue. Modifier items and variants
 * have their own mappings, which the product mapping reuses.
 */
package com.rendarex.data.network.core.data.model.product

import com.garnora.fragment.FragmentModifierItemSelection
import com.garnora.fragment.FragmentProduct
import com.garnora.fragment.ModifierItem
import com.rendarex.data.network.core.data.model.fulfilmentPoint.asModel
import com.rendarex.data.network.core.data.model.shared.translation.StandardTranslation

/**
 * Builds the whole product tree. For example, images [a, null, b] become two ProductImage values.
 * Variants end up in a MutableList. Product translations keep their id and language unchanged.
 */
val FragmentProduct.asModel: Product
    get() = Product(
        id = id,
        status = status,
        reference = reference,
        externalId = externalId,
        createdAt = createdAt,
        updatedAt = updatedAt,
        images = images?.filterNotNull()?.map { ProductImage(it.id, it.imageUrl, it.position) },
        modifierLists = modifierLists?.filterNotNull()?.map { list ->
            ProductModifierList(
                list.id, list.status, list.externalId, list.reference, list.multipleSelect,
                list.mandatorySelect, list.maxAllowed, list.items?.filterNotNull()?.map { it.modifierItem.asModel },
                list.translations?.filterNotNull()?.map { StandardTranslation(null, it.language?.rawValue, it.title) }
            )
        },
        variants = variants?.filterNotNull()?.map { it.productVariant.asModel }?.toMutableList(),
        categories = categories?.filterNotNull()?.map { category ->
            ProductCategory(
                category.id, category.externalId, category.reference, category.status, category.position,
                category.createdAt, category.updatedAt,
                category.translations?.filterNotNull()?.map { StandardTranslation(null, it.language?.rawValue, it.title) }
            )
        },
        fulfilmentPoints = fulfilmentPoints?.filterNotNull()?.map { it.fragmentFulfilmentPoint.asModel },
        translations = translations?.filterNotNull()?.map { ProductTranslation(it.id, it.language, it.title, it.description) }
    )

/**
 * The package-qualified receiver is needed because the fragment type and the model are both named
 * ProductVariant. The id, externalId, price, createdAt and updatedAt fields are passed by
 * position, in constructor order.
 */
val com.garnora.fragment.ProductVariant.asModel: ProductVariant
    get() = ProductVariant(
        id, externalId, price, createdAt, updatedAt,
        translations?.filterNotNull()?.map { StandardTranslation(null, it.language?.rawValue, it.title) }
    )

/**
 * The fields are passed by position, so their order must match the ProductModifierItem
 * constructor. The status enum is copied as it is.
 */
val ModifierItem.asModel: ProductModifierItem
    get() = ProductModifierItem(
        id, status, externalId, additionalPrice, position,
        translations?.filterNotNull()?.map { it?.let { t -> StandardTranslation(null, t.language?.rawValue, t.title) } }
    )

/**
 * When the fragment has no modifier item, the selection still carries quantity and totalPrice,
 * with a null item.
 */
val FragmentModifierItemSelection.asModel: ProductModifierItemSelection
    get() = ProductModifierItemSelection(productModifierItem?.modifierItem?.asModel, quantity, totalPrice)
