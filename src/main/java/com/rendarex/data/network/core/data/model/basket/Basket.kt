package com.rendarex.data.network.core.data.model.basket

import android.os.Parcelable
import com.garnora.fragment.FragmentBasket
import com.garnora.type.CollectionPreferenceType
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.asModel
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.product.ProductModifierItemSelection
import com.rendarex.data.network.core.data.model.product.ProductVariant
import com.rendarex.data.network.core.data.model.product.asModel
import com.rendarex.data.network.core.data.model.shared.`object`.TimeSlot
import com.rendarex.data.network.core.data.model.shared.`object`.asModel
import kotlinx.parcelize.Parcelize

/** The user's basket, mirroring FragmentBasket. Amounts are in minor units. */
@Parcelize
data class Basket(
    val grossAmount: Int? = null,
    val discountAmount: Int? = null,
    val netAmount: Int? = null,
    val timeslot: TimeSlot? = null,
    val collectionDate: String? = null,
    val collectionPreferenceType: CollectionPreferenceType? = null,
    val items: List<BasketItem>? = null
) : Parcelable

@Parcelize
data class BasketItem(
    val id: String,
    val price: Int? = null,
    val modifierItemsPrice: Int? = null,
    val quantity: Int? = null,
    val totalPrice: Int? = null,
    val product: Product? = null,
    val productVariant: ProductVariant? = null,
    val fulfilmentPoint: FulfilmentPoint? = null,
    val productModifierItems: List<ProductModifierItemSelection>? = null
) : Parcelable {
    /** An item can be ordered only with its product, variant and fulfilment point. */
    val isValid: Boolean
        get() = product != null && productVariant != null && fulfilmentPoint != null

    /** The product was withdrawn from sale (status DISABLED, as the platform's other statuses). */
    val isProductNotAvailable: Boolean
        get() = product?.status.equals(DISABLED, ignoreCase = true)

    private companion object {
        const val DISABLED = "DISABLED"
    }
}

/** One line of a basket write: an existing item (id) or a new one (product and variant). */
data class BasketRequestItem(
    val id: String?,
    val product: String?,
    val productVariant: String?,
    val fulfilmentPoint: String?,
    val quantity: Int?,
    val productModifierItems: List<ProductModifierItemSelectionRequest>?
)

/** A basket write: its items and how they are collected; inputData is the seat info of seat delivery. */
data class BasketRequest(
    val timeslotId: String?,
    val collectionDate: String?,
    val items: List<BasketRequestItem>,
    val pickupType: CollectionPreferenceType?,
    val fulfilmentPointId: String? = null,
    val inputData: Map<String, String>? = null
)

/** A checkout of the basket for its net amount, in the user's language. */
data class CheckoutRequest(
    val netAmount: Int?,
    val language: String
)

val FragmentBasket.asModel: Basket
    get() = Basket(
        grossAmount = grossAmount,
        discountAmount = discountAmount,
        netAmount = netAmount,
        timeslot = timeslot?.fragmentTimeslot?.asModel,
        collectionDate = collectionDate,
        collectionPreferenceType = collectionPreferenceType,
        items = items?.filterNotNull()?.map { item ->
            BasketItem(
                id = item.id,
                price = item.price,
                modifierItemsPrice = item.modifierItemsPrice,
                quantity = item.quantity,
                totalPrice = item.totalPrice,
                product = item.product?.fragmentProduct?.asModel,
                productVariant = item.productVariant?.productVariant?.asModel,
                fulfilmentPoint = item.fulfilmentPoint?.fragmentFulfilmentPoint?.asModel,
                productModifierItems = item.productModifierItems?.mapNotNull { it?.fragmentModifierItemSelection?.asModel }
            )
        }?.toMutableList()
    )
