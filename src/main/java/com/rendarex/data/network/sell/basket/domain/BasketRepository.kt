/*
 * Connects the basket feature to BasketDataSource. Fetch and delete pass straight through. Create
 * and update first turn a BasketRequest into a BasketInput, and checkout builds a CheckoutInput.
 * Optional.presentIfNotNull leaves a null field absent from the GraphQL input rather than sending
 * an explicit null.
 */
package com.rendarex.data.network.sell.basket.domain

import com.apollographql.apollo3.api.Optional
import com.garnora.type.BasketInput
import com.garnora.type.BasketItemInput
import com.garnora.type.CheckoutInput
import com.garnora.type.Language
import com.garnora.type.ProductModifierItemSelectionInput
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketRequest
import com.rendarex.data.network.core.data.model.basket.BasketRequestItem
import com.rendarex.data.network.core.data.model.basket.CheckoutRequest
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.network.sell.basket.data.BasketDataSource
import javax.inject.Inject

/** The basket on the platform; turns basket and checkout requests into their GraphQL inputs. */
class BasketRepository @Inject constructor(private val dataSource: BasketDataSource) {

    fun getMyBasket(callback: (Exception?, Basket?) -> Unit) = dataSource.getBasket(callback)

    fun createMyBasket(request: BasketRequest, callback: (Exception?, Basket?) -> Unit) =
        dataSource.createMyBasket(request.asInput, callback)

    fun updateMyBasket(request: BasketRequest, callback: (Exception?, Basket?) -> Unit) =
        dataSource.updateMyBasket(request.asInput, callback)

    fun deleteMyBasket(callback: (Exception?, StandardResponse?) -> Unit) = dataSource.deleteMyBasket(callback)

    /**
     * netAmount is omitted when it is null. The language is always sent: Language.safeValueOf maps
     * an unknown code to the enum's unknown value instead of throwing.
     */
    fun checkoutMyBasket(request: CheckoutRequest, callback: (Exception?, Order?) -> Unit) =
        dataSource.checkoutMyBasket(
            CheckoutInput(
                netAmount = Optional.presentIfNotNull(request.netAmount),
                language = Language.safeValueOf(request.language).let { Optional.Present(it) }
            ),
            callback
        )
}

/**
 * fulfilmentPoint is the only required field. It comes from fulfilmentPointId, otherwise from the
 * first item's fulfilment point, otherwise it is an empty string. For example, a null id with
 * items [{fulfilmentPoint "fp1"}] sends "fp1". pickupType becomes collectionPreferenceType,
 * timeslotId becomes timeslot, and inputData becomes seatInfo.
 */
private val BasketRequest.asInput: BasketInput
    get() = BasketInput(
        collectionDate = Optional.presentIfNotNull(collectionDate),
        collectionPreferenceType = Optional.presentIfNotNull(pickupType),
        timeslot = Optional.presentIfNotNull(timeslotId),
        fulfilmentPoint = fulfilmentPointId ?: items.firstOrNull()?.fulfilmentPoint.orEmpty(),
        seatInfo = Optional.presentIfNotNull(inputData),
        items = items.map { it.asInput }
    )

/**
 * Every item field is optional, so each null is left absent. A null modifier list is omitted,
 * while an empty list is sent as an empty list.
 */
private val BasketRequestItem.asInput: BasketItemInput
    get() = BasketItemInput(
        id = Optional.presentIfNotNull(id),
        product = Optional.presentIfNotNull(product),
        productVariant = Optional.presentIfNotNull(productVariant),
        fulfilmentPoint = Optional.presentIfNotNull(fulfilmentPoint),
        quantity = Optional.presentIfNotNull(quantity),
        productModifierItems = Optional.presentIfNotNull(productModifierItems?.map {
            // The arguments are positional: the modifier item id first, then its quantity.
            ProductModifierItemSelectionInput(
                Optional.presentIfNotNull(it.productModifierItemId),
                Optional.presentIfNotNull(it.quantity)
            )
        })
    )
