/*
 * Parcelable models of an order, its items and its preparation state, plus the conversion from
 * FragmentOrder. The converter copies the order's scalars and parses the order number. It builds
 * each item from its product, variant, fulfilment point and modifier fragments through the shared
 * asModel converters. It also turns the free-form seat info into an ordered string map. OrderState
 * carries its texts through HasTranslation, so they can be picked by language like the other
 * translated models.
 */
package com.rendarex.data.network.core.data.model.order.model

import android.os.Parcelable
import com.garnora.fragment.FragmentOrder
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.OrderStatus
import com.garnora.type.PaymentOrderStatus
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.asModel
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.product.ProductModifierItemSelection
import com.rendarex.data.network.core.data.model.product.ProductVariant
import com.rendarex.data.network.core.data.model.product.asModel
import com.rendarex.data.network.core.data.model.shared.`object`.TimeSlot
import com.rendarex.data.network.core.data.model.shared.`object`.asModel
import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation
import com.rendarex.data.network.core.data.model.shared.translation.Translation
import kotlinx.parcelize.Parcelize

/** An order of the user, mirroring FragmentOrder. seatInfo holds the seat fields of a seat delivery. */
@Parcelize
data class Order(
    val id: String,
    val orderNumber: Int?,
    val qrCodeUrl: String? = null,
    val collectionDate: String? = null,
    val status: OrderStatus? = null,
    val state: OrderState? = null,
    val paymentStatus: PaymentOrderStatus? = null,
    val grossAmount: Int? = null,
    val discountAmount: Int? = null,
    val netAmount: Int? = null,
    val estimatedAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val items: List<OrderItem>? = null,
    val timeslot: TimeSlot? = null,
    val fulfilmentPoint: FulfilmentPoint? = null,
    val seatInfo: LinkedHashMap<String, String>? = null,
    val collectionPreferenceType: CollectionPreferenceType? = null
) : Parcelable

/**
 * One line of an order; title, subtitle and imageUrl are read from the order item itself,
 * independently of its product.
 */
@Parcelize
data class OrderItem(
    val id: String,
    val product: Product? = null,
    val productVariant: ProductVariant? = null,
    val fulfilmentPoint: FulfilmentPoint? = null,
    val productModifierItems: List<ProductModifierItemSelection>? = null,
    val price: Int? = null,
    val modifierItemsPrice: Int? = null,
    val quantity: Int? = null,
    val totalPrice: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null
) : Parcelable {
    /**
     * Null when the item has no product.
     */
    val productId: String?
        get() = product?.id
}

/** Where the order is in its preparation, with texts to show. */
@Parcelize
data class OrderState(
    val workingState: String?,
    val status: String?,
    override val translations: List<OrderStateTranslation?>?
) : HasTranslation<OrderStateTranslation>, Parcelable

/**
 * The state's texts in one language; language is kept as the plain string the fragment gives.
 */
@Parcelize
data class OrderStateTranslation(
    override val language: String?,
    val title: String?,
    val description: String?
) : Translation, Parcelable

/**
 * The order number is a string in the fragment, and toIntOrNull turns a non-numeric or
 * out-of-Int-range value into null: "1042" gives 1042, while "A-12" and "3000000000" give null.
 * Null items, null state translations and null modifier selections are dropped. Seat info is used
 * only when it is a map. Entries with a null key or value are skipped, and the rest become strings
 * in the map's own order, so {"row": "F", "seat": 12, "gate": null} becomes row=F, seat=12.
 */
val FragmentOrder.asModel: Order
    get() = Order(
        id = id,
        orderNumber = orderNumber.toIntOrNull(),
        qrCodeUrl = qrCodeUrl,
        collectionDate = collectionDate,
        status = status,
        state = state?.let { s ->
            OrderState(s.workingState, s.status, s.translations?.filterNotNull()?.map { OrderStateTranslation(it.language, it.title, it.description) })
        },
        paymentStatus = paymentStatus,
        grossAmount = grossAmount,
        discountAmount = discountAmount,
        netAmount = netAmount,
        estimatedAt = estimatedAt,
        createdAt = createdAt,
        updatedAt = updatedAt,
        items = items?.filterNotNull()?.map { item ->
            OrderItem(
                id = item.id,
                product = item.product?.fragmentProduct?.asModel,
                productVariant = item.productVariant?.productVariant?.asModel,
                fulfilmentPoint = item.fulfilmentPoint?.fragmentFulfilmentPoint?.asModel,
                productModifierItems = item.productModifierItems?.filterNotNull()?.map { it.fragmentModifierItemSelection.asModel },
                price = item.price,
                modifierItemsPrice = item.modifierItemsPrice,
                quantity = item.quantity,
                totalPrice = item.totalPrice,
                title = item.title,
                subtitle = item.subtitle,
                imageUrl = item.imageUrl
            )
        },
        timeslot = timeslot?.fragmentTimeslot?.asModel,
        fulfilmentPoint = fulfilmentPoint?.fragmentFulfilmentPoint?.asModel,
        seatInfo = (seatInfo as? Map<*, *>)?.let { map ->
            LinkedHashMap<String, String>().apply { map.forEach { (k, v) -> if (k != null && v != null) put(k.toString(), v.toString()) } }
        },
        collectionPreferenceType = collectionPreferenceType
    )
