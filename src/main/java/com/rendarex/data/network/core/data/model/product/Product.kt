/*
 * Shop product models that are parcelable, so they can be handed between screens. Product is the
 * root: it carries nullable lists of images, modifier lists, variants, categories, fulfilment
 * points and product translations. It extends WidgetItem, so a widget can show it and stamp its
 * own id, type and parameters on it. Its name is the title of the translation that
 * translationForUserLanguage picks, or an empty string when there is no such translation or its
 * title is null. Every child class other than ProductImage and ProductTranslation keeps its texts
 * as StandardTranslation, which holds a title only.
 */
package com.rendarex.data.network.core.data.model.product

import android.os.Parcelable
import com.garnora.type.ProductModifierItemStatus
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem
import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation
import com.rendarex.data.network.core.data.model.shared.translation.StandardTranslation
import com.rendarex.data.network.core.data.model.shared.translation.Translation
import com.rendarex.data.util.translationForUserLanguage
import kotlinx.parcelize.Parcelize

/** A product of the shop, mirroring FragmentProduct. */
@Parcelize
data class Product(
    val id: String,
    val status: String? = null,
    val reference: String? = null,
    val externalId: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val images: List<ProductImage?>? = null,
    val modifierLists: List<ProductModifierList?>? = null,
    val variants: MutableList<ProductVariant>? = null,
    val categories: List<ProductCategory?>? = null,
    val fulfilmentPoints: List<FulfilmentPoint?>? = null,
    override val translations: List<ProductTranslation?>? = null
) : WidgetItem(), HasTranslation<ProductTranslation>, Parcelable {
    /** The product's title in the user's language, as util's Product.name gives it. */
    override val name: String
        get() = translationForUserLanguage?.title ?: ""
}

/**
 * A single product image. Only id is required. The URL and position may be absent, and nothing
 * here sorts the images by position.
 */
@Parcelize
data class ProductImage(
    val id: String,
    val imageUrl: String?,
    val position: Int?
) : Parcelable

/**
 * The product's text in one language. Its title is what Product.name shows, and its description is
 * carried but never read here.
 */
@Parcelize
data class ProductTranslation(
    val id: String?,
    override val language: String?,
    val title: String?,
    val description: String?
) : Translation, Parcelable

/**
 * A purchasable variant of a product. Price is a nullable Int with no unit stated here, and its
 * translations carry a title only.
 */
@Parcelize
data class ProductVariant(
    val id: String,
    val externalId: String? = null,
    val price: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    override val translations: List<StandardTranslation?>? = null
) : HasTranslation<StandardTranslation>, Parcelable

/**
 * A category that the product belongs to. Position and status are copied from the server as given
 * and are not interpreted here.
 */
@Parcelize
data class ProductCategory(
    val id: String,
    val externalId: String? = null,
    val reference: String? = null,
    val status: String? = null,
    val position: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    override val translations: List<StandardTranslation?>? = null
) : HasTranslation<StandardTranslation>, Parcelable

/**
 * A group of modifiers offered with a product. multipleSelect, mandatorySelect and maxAllowed are
 * only carried, not enforced, so any selection rule must be applied by whoever reads them.
 */
@Parcelize
data class ProductModifierList(
    val id: String,
    val status: String? = null,
    val externalId: String? = null,
    val reference: String? = null,
    val multipleSelect: Boolean? = null,
    val mandatorySelect: Boolean? = null,
    val maxAllowed: Int? = null,
    val items: List<ProductModifierItem?>? = null,
    override val translations: List<StandardTranslation?>? = null
) : HasTranslation<StandardTranslation>, Parcelable

/**
 * A single option within a modifier list. Its status is the GraphQL enum itself rather than a
 * string, and additionalPrice is a nullable Int.
 */
@Parcelize
data class ProductModifierItem(
    val id: String,
    val status: ProductModifierItemStatus? = null,
    val externalId: String? = null,
    val additionalPrice: Int? = null,
    val position: Int? = null,
    override val translations: List<StandardTranslation?>? = null
) : HasTranslation<StandardTranslation>, Parcelable

/** A modifier chosen for a basket or order item, with its quantity. */
@Parcelize
data class ProductModifierItemSelection(
    val productModifierItem: ProductModifierItem?,
    val quantity: Int?,
    val totalPrice: Int?
) : Parcelable
