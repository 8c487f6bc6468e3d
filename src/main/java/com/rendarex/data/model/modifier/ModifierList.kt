package com.rendarex.data.model.modifier

import android.os.Parcelable
import com.garnora.type.ProductModifierItemStatus
import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation
import com.rendarex.data.network.core.data.model.shared.translation.StandardTranslation
import com.rendarex.data.network.core.data.model.basket.ProductModifierItemSelectionRequest
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A product's list of modifiers as the product screen shows it, with what the user chose. */
@Parcelize
data class ModifierList(
    val id: String?,
    val status: String?,
    val externalId: String?,
    val reference: String?,
    val multipleSelect: Boolean?,
    val mandatorySelect: Boolean?,
    val maxAllowed: Int?,
    val items: List<ModifierItem?>?,
    override val translations: List<StandardTranslation?>?
) : HasTranslation<StandardTranslation>, Parcelable {
    /** The sum of the chosen items' prices, kept by the product screen as the user chooses. */
    @IgnoredOnParcel var totalPrice: Int = 0
}

/** One modifier of a list; quantity is how many the user chose (0 until chosen). */
@Parcelize
data class ModifierItem(
    val id: String?,
    val status: ProductModifierItemStatus?,
    val externalId: String?,
    val additionalPrice: Int?,
    val position: Int?,
    override val translations: List<StandardTranslation?>?,
    var quantity: Int = 0
) : HasTranslation<StandardTranslation>, Parcelable

/** The quantity of a product to add to the basket and the modifiers chosen with it. */
data class ProductQuantityWithModifiers(
    val quantity: Int,
    val modifierList: List<ProductModifierItemSelectionRequest>?
) {
    /** The chosen modifiers in the form a basket request takes. */
    val productModifierItems: MutableList<ProductModifierItemSelectionRequest>? get() = modifierList?.toMutableList()
}
