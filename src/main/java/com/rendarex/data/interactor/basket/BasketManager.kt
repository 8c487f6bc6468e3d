/*
 * Keeps the current basket in a BehaviorSubject and sends create, update, delete and checkout
 * calls through BasketFeature. For seat delivery, seat details are first looked up from
 * SeatInfoStorage. Each request takes its timeslot, collection date and pickup type from
 * Preferences, keyed by a fulfilment point id. Rx subscriptions are collected in one
 * CompositeDisposable, which onDestroy clears. Loaded baskets are filtered before being published,
 * and errors reach callers as Result.Error through onError.
 */
package com.rendarex.data.interactor.basket

import android.app.Activity
import com.rendarex.data.client.model.seatLocation.UserSeatLocation
import com.rendarex.data.database.seatLocation.SeatInfoStorage
import com.rendarex.data.error.getBasketError
import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.network.core.data.model.basket.BasketRequest
import com.rendarex.data.network.core.data.model.basket.BasketRequestItem
import com.rendarex.data.network.core.data.model.basket.CheckoutRequest
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.sell.basket.BasketFeature
import com.rendarex.data.util.Optional
import com.rendarex.data.util.Result
import com.rendarex.data.util.fulfilmentPoint
import com.rendarex.data.util.itemCount
import com.rendarex.data.util.language
import com.rendarex.data.util.optionalValue
import com.rendarex.data.util.toProductModifierItemSelectionRequestList
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.FulfilmentPointType
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Picks out items to drop, meaning invalid or unavailable ones; getPreparedBasket uses it with
 * removeAll, so only valid, available items reach subscribers.
 */
private val PreparedBasketItemFilter = { item: BasketItem ->
    !item.isValid || item.isProductNotAvailable
}

class BasketManager @Inject constructor(
    private val preferences: Preferences,
    private val seatInfoStorage: SeatInfoStorage,
    private val basketFeature: BasketFeature
) : BasketManageable {

    /**
     * Holds the latest Optional<Basket>. onSuccess writes it, and so does the lambda passed to
     * getBasketError. checkout, updateBasketWithNewPickUpType, removeItemFromBasket and
     * getBasketItemCount read it through optionalValue.
     */
    override val basket = BehaviorSubject.create<Optional<Basket>>()
    /**
     * clear() disposes the held subscriptions but leaves the container usable, so calls made after
     * onDestroy can still add to it.
     */
    private var compositeDisposable = CompositeDisposable()

    init {
        // Fetches the basket once at construction with no callback, so the subject fills without
        // any caller asking.
        loadBasket(null)
    }

    override fun getBasket(callback: (Exception?, Basket?) -> Unit) {
        // Hands the result straight to the caller; unlike loadBasket, this does not update the
        // subject.
        basketFeature.getMyBasket(callback)
    }

    override fun createNewBasket(
        isSeatDelivery: Boolean,
        formId: String,
        productItem: BasketRequestItem,
        activity: Activity?,
        onComplete: ((Result<Nothing?>) -> Unit)?
    ) {
        // Runs seat lookup, then basket creation, as one Completable. Completion maps to
        // Success(null) and any error goes through onError.
        val executeCreateBasketDisposable = executeNewBasket(isSeatDelivery, formId, productItem, activity)
            .subscribe(
                { onComplete?.invoke(Result.Success(null)) },
                { error ->
                    onError(error, onComplete)
                }
            )

        executeCreateBasketDisposable.addTo(compositeDisposable)

    }

    override fun addToBasket(isSeatDelivery: Boolean, formId: String, productItem: BasketRequestItem, activity: Activity?, onComplete: ((Result<Nothing?>) -> Unit)?) {
        // Sends a patch to the existing basket, not a new one. Any lookup error, including the one
        // findSeatInfo raises for non-seat delivery, falls back to a patch without seat info.
        val executePatchBasketDisposable = findSeatInfo(isSeatDelivery, formId)
            .subscribe(
                { userSeatLocation ->
                    val seatLocation = getSeatLocation(userSeatLocation)
                    executePatchBasketCall(productItem, seatLocation, activity, onComplete)
                },
                {
                    executePatchBasketCall(productItem, null, activity, onComplete)
                }
            )

        executePatchBasketDisposable.addTo(compositeDisposable)
    }

    override fun setItemQuantity(
        productItem: BasketRequestItem,
        activity: Activity?,
        onComplete: ((Result<Nothing?>) -> Unit)?
    ) {
        // The item's fulfilment point id is the key for all three pickup preferences read below.
        val fulfilmentPointId = productItem.fulfilmentPoint
        val (timeslotId, collectionDate) = getTimeslotIdAndCollectionDate(fulfilmentPointId)

        val basketRequest = BasketRequest(
            timeslotId,
            collectionDate,
            mutableListOf(productItem), getPickupType(fulfilmentPointId),
            fulfilmentPointId = fulfilmentPointId
        )

        // The request lists only this item, with its new quantity.
        basketFeature.updateMyBasket(basketRequest, SetItemQuantityCallback(activity, this, onComplete))
    }

    override fun deleteBasket(activity: Activity?, onComplete: ((Result<Nothing?>) -> Unit)?) {
        basketFeature.deleteMyBasket(DeleteBasketCallback(activity, this, onComplete))
    }

    override fun checkout(activity: Activity?, deleteBasketOnSuccess: Boolean, onComplete: ((Result<Order?>) -> Unit)?) {
        // If the subject holds no basket, or the basket has no language, no request is sent and
        // onComplete is never invoked.
        basket.optionalValue?.let { basket ->
            val checkoutRequest = basket.language?.let { language ->
                CheckoutRequest(
                    basket.netAmount,
                    language
                )
            }
            checkoutRequest?.let { checkoutRequest ->
                basketFeature.checkoutMyBasket(
                    checkoutRequest,
                    CheckoutCallback(activity, deleteBasketOnSuccess, this, onComplete)
                )
            }
        }
    }

    override fun buyNow(isSeatDelivery: Boolean, formId: String, productItem: BasketRequestItem, activity: Activity?, onComplete: ((Result<Order?>) -> Unit)?) {
        // Creates a fresh basket and, once that completes, checks it out with
        // deleteBasketOnSuccess set to true. checkout reads the subject, so it sends a request
        // only if the subject holds a basket with a language at that moment.
        val executeCheckoutBasketDisposable = executeNewBasket(isSeatDelivery, formId, productItem, activity)
            .subscribe(
                { checkout(activity, true, onComplete) },
                { error ->
                    onError(error, onComplete)
                }
            )
        executeCheckoutBasketDisposable.addTo(compositeDisposable)
    }

    override fun updateBasketWithNewPickUpType(activity: Activity?, onComplete: ((Result<Nothing?>) -> Unit)?) {
        // Uses the current basket's fulfilment point. With no basket, the id is null and the
        // preferences are read for a null key.
        val fulfilmentPointId = basket.optionalValue?.fulfilmentPoint?.id
        val (timeslotId, collectionDate) = getTimeslotIdAndCollectionDate(fulfilmentPointId)
        // The item list is empty, so the update carries only the changed timeslot, date and pickup
        // type.
        val basketRequest = BasketRequest(timeslotId, collectionDate, mutableListOf(), getPickupType(fulfilmentPointId), fulfilmentPointId = fulfilmentPointId)
        basketFeature.updateMyBasket(basketRequest, UpdateBasketWithNewPickUpTypeCallback(activity, this, onComplete))
    }

    override fun removeItemFromBasket(item: BasketItem, activity: Activity?, onComplete: ((Result<Nothing?>) -> Unit)?) {
        val isSeatDelivery = item.fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY
        val formId = item.fulfilmentPoint?.form?.id.orEmpty()
        // Works on a copy, and List.remove drops only the first item equal to the one given. No
        // basket in the subject gives null here, which leads to deleteBasket.
        val items = basket.optionalValue?.items?.toMutableList()
        items?.remove(item)

        // For example, with two items, removing one rebuilds the basket from the remaining one
        // through createMyBasket. With one item, the list becomes empty and the basket is deleted.
        if ((items != null) && (items.size > 0)) {
            findSeatInfo(isSeatDelivery, formId)
                .subscribe(
                    { userSeatLocation ->
                        val seatLocation = getSeatLocation(userSeatLocation)
                        createBasket(items, onComplete, isSeatDelivery, seatLocation, activity)
                    },
                    {
                        createBasket(items, onComplete, isSeatDelivery, null, activity)
                    }
                )
                .addTo(compositeDisposable)

        } else {
            deleteBasket(activity, onComplete)
        }
    }

    override fun onDestroy() {
        // Cancels pending seat lookups and creation Completables. Callbacks already handed to
        // BasketFeature are not part of this container.
        compositeDisposable.clear()
    }

    override fun getBasketItemCount(): Int {
        // Returns 0 when the subject holds no basket.
        return basket.optionalValue?.itemCount ?: 0
    }

    override fun loadBasket(onComplete: ((Result<Nothing?>) -> Unit)?) {
        basketFeature.getMyBasket { error, fetchedBasket ->
            if (error != null) {
                // A successful fetch with a null basket still goes to onSuccess and publishes
                // Optional.None.
                onError(error, onComplete)
            } else {
                onSuccess(fetchedBasket, onComplete)
            }
        }
    }


    private fun createBasket(itemList: List<BasketItem>, onComplete: ((Result<Nothing?>) -> Unit)?, isSeatDelivery: Boolean, seatInfo: Map<String, String>?, activity: Activity?) {
        val basketRequest = getBasketRequest(itemList, isSeatDelivery, seatInfo)
        basketFeature.createMyBasket(basketRequest, CreateBasketCallback(activity, this, onComplete))
    }

    private fun getBasketRequest(itemList: List<BasketItem>, isSeatDelivery: Boolean, seatInfo: Map<String, String>?): BasketRequest {
        // Converts stored items back into request items. A missing fulfilment point id becomes the
        // text "null", because Kotlin's toString works on null.
        val mappedItemList = itemList.map {
            BasketRequestItem(
                it.id,
                it.product?.id,
                it.productVariant?.id,
                it.fulfilmentPoint?.id.toString(),
                it.quantity,
                it.productModifierItems?.toProductModifierItemSelectionRequestList
            )
        }

        // Preferences and pickup type come from the first item's fulfilment point only. The other
        // items keep their own point ids inside their request items.
        val firstItem = itemList.firstOrNull()
        val fulfilmentPointId = firstItem?.fulfilmentPoint?.id
        val (timeslotId, collectionDate) = getTimeslotIdAndCollectionDate(fulfilmentPointId)

        // Seat info is attached only for seat delivery; otherwise the request omits it even if a
        // map was passed.
        return if (isSeatDelivery) {
            BasketRequest(timeslotId, collectionDate, mappedItemList, getPickupType(fulfilmentPointId), fulfilmentPointId, seatInfo)
        } else {
            BasketRequest(timeslotId, collectionDate, mappedItemList, getPickupType(fulfilmentPointId), fulfilmentPointId)
        }
    }

    // Errors when not seat delivery, so callers fall back to a request without seat info
    private fun findSeatInfo(isSeatDelivery: Boolean, formId: String): Maybe<UserSeatLocation> {
        // Callers subscribe with only success and error lambdas. If the storage Maybe completes
        // empty, neither runs and no basket call follows.
        return if (isSeatDelivery) {
            seatInfoStorage.getInputData(formId)
        } else
            Maybe.error(Exception())
    }


    private fun executeNewBasket(
        isSeatDelivery: Boolean,
        formId: String,
        productItem: BasketRequestItem,
        activity: Activity?
    ): Completable {
        // The emitter goes on to ExecuteCreateBasketCallback; nothing in this method completes or
        // fails it directly.
        return Completable.create { emit ->

            val maybe = findSeatInfo(isSeatDelivery, formId)
                .subscribe({ userSeatLocation ->
                    val seatLocation = getSeatLocation(userSeatLocation)
                    executeCreateBasketCall(productItem, seatLocation, emit, activity)
                }, {
                    executeCreateBasketCall(productItem, null, emit, activity)
                })

            // The seat lookup joins the shared container, so onDestroy can cancel it before the
            // create call is made.
            maybe.addTo(compositeDisposable)
        }
    }

    private fun getSeatLocation(userSeatLocation: UserSeatLocation): Map<String, String> {
        // Turns each location entry into a name-to-detail pair. For example, row A and seat 12
        // give {row=A, seat=12}. If a name repeats, the later detail wins.
        return userSeatLocation.userLocationItemList.associate {
            it.name to it.detail
        }
    }

    private fun executeCreateBasketCall(productItem: BasketRequestItem, seatInfo: Map<String, String>?, emit: CompletableEmitter, activity: Activity?) {
        val fulfilmentPointId = productItem.fulfilmentPoint
        val (timeslotId, collectionDate) = getTimeslotIdAndCollectionDate(fulfilmentPointId)
        val basketRequest = BasketRequest(
            timeslotId,
            collectionDate,
            mutableListOf(productItem), getPickupType(fulfilmentPointId),
            fulfilmentPointId = fulfilmentPointId,
            inputData = seatInfo
        )

        // Builds the same one-item request as executePatchBasketCall, but creates a new basket
        // instead of updating the current one.
        basketFeature.createMyBasket(basketRequest, ExecuteCreateBasketCallback(activity, this, emit))
    }

    private fun executePatchBasketCall(
        productItem: BasketRequestItem,
        seatInfo: Map<String, String>?,
        activity: Activity?,
        onComplete: ((Result<Nothing?>) -> Unit)?
    ) {
        val fulfilmentPointId = productItem.fulfilmentPoint
        val (timeslotId, collectionDate) = getTimeslotIdAndCollectionDate(fulfilmentPointId)
        val basketRequest = BasketRequest(
            timeslotId,
            collectionDate,
            mutableListOf(productItem), getPickupType(fulfilmentPointId),
            fulfilmentPointId = fulfilmentPointId,
            inputData = seatInfo
        )

        // This callback reports to onComplete rather than to a Completable emitter.
        basketFeature.updateMyBasket(basketRequest, ExecutePatchBasketCallback(activity, this, onComplete))
    }

    private fun getTimeslotIdAndCollectionDate(fulfilmentPointId: String?): Pair<String?, String?> {
        // Both values may be null; they pass into BasketRequest unchanged.
        val timeslotId = preferences.getPickupPreferenceTimeslotId(fulfilmentPointId)
        val collectionDate = preferences.getPickupPreferenceCollectionDate(fulfilmentPointId)
        return Pair(timeslotId, collectionDate)
    }

    private fun getPickupType(fulfilmentPointId: String?): CollectionPreferenceType? {
        // A missing preference is passed as an empty string. Any type that maps to UNKNOWN__
        // becomes null, so the request carries no pickup type instead of an unknown one.
        return CollectionPreferenceType.safeValueOf(preferences.getPickupPreferenceType(fulfilmentPointId).orEmpty())
            .takeUnless { it == CollectionPreferenceType.UNKNOWN__ }
    }

    internal fun <T> onError(error: Throwable, onComplete: ((Result<T?>) -> Unit)?) {
        // getBasketError receives a lambda that resets the subject to Optional.None;
        // getBasketError decides whether it runs. The method is internal, so code elsewhere in the
        // module can call it too.
        onComplete?.invoke(Result.Error(error.getBasketError { basket.onNext(Optional.None) }))
    }

    private fun onSuccess(fetchedBasket: Basket?, onComplete: ((Result<Nothing?>) -> Unit)?) {
        // Publishes before calling back, so onComplete observers already see the new basket in the
        // subject.
        basket.onNext(getPreparedBasket(fetchedBasket))
        onComplete?.invoke(Result.Success(null))
    }

    private fun <T> onSuccess(result: T, onComplete: ((Result<T>) -> Unit)?) {
        onComplete?.invoke(Result.Success(result))
    }

    internal fun getPreparedBasket(basket: Basket?): Optional<Basket> {
        return basket?.let {
            // removeAll edits the fetched basket's own list in place, and copy then wraps that
            // same list. For example, [valid, invalid, unavailable] ends as [valid].
            val newItemList = it.items as MutableList<BasketItem>
            newItemList.removeAll(PreparedBasketItemFilter)
            val updatedBasket = it.copy(items = newItemList)
            Optional.Has(updatedBasket)
        } ?: Optional.None
    }
}
