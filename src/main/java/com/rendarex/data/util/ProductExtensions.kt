/*
 * Adds lookups to products, categories and variants: fulfilment point by id, cheapest variant
 * price, first variant, first image, and translated texts that fall back to an empty string.
 */
package com.rendarex.data.util

import android.content.Context
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.title
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.product.ProductCategory
import com.rendarex.data.network.core.data.model.product.ProductVariant

fun Product.getFulfilmentPointTitleById(fulfilmentPointId: String) = getFulfilmentPointById(fulfilmentPointId)?.title

/**
 * Null list entries are skipped; a null list or no match returns null.
 */
fun Product.getFulfilmentPointById(fulfilmentPointId: String): FulfilmentPoint? =
        fulfilmentPoints?.firstOrNull { it?.id == fulfilmentPointId }

/**
 * Variants without a price are dropped; prices [500, 299] give 299, and no priced variant gives
 * null.
 */
val Product.cheapestPrice: Int?
    get() = variants
            ?.mapNotNull { it?.price?.toInt() }
            ?.minOrNull()

val Product.firstVariantId: String?
    get() = variants?.firstOrNull()?.id

val Product.description: String
    get() = translationForUserLanguage?.description ?: ""

val Product.name: String
    get() = translationForUserLanguage?.title ?: ""

/**
 * With no priced variant this formats 0; otherwise 299 is divided by 100 and formatted as 2.99.
 */
fun Product.getPriceFormatted(context: Context) =
        cheapestPrice
                ?.let { PriceUtil.formatProductPrice(context, it) }
                ?: PriceUtil.formatProductPrice(context, 0)

val ProductCategory.title: String
    get() = translationForUserLanguage?.title ?: ""

val Product.image: String?
    get() = images?.let { if(it.isNotEmpty()) it.first()?.imageUrl else null }

val ProductVariant.title: String
    get() = translationForUserLanguage?.title ?: ""
