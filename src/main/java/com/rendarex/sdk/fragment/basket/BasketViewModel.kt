/*
 * Drives a basket screen by turning basket manager calls and the manager's basket stream into one
 * LiveData of BasketState values. listenToBasketChanges subscribes to the stream, caches the
 * latest basket and emits content or empty states. getBasket only emits LoadingState and reports
 * failures, so content appears only after that subscription exists. Quantity, removal and checkout
 * actions pass callbacks to the manager that set a state or route failures to onError. onCleared
 * destroys the manager and drops the stream subscription.
 */
package com.rendarex.sdk.fragment.basket

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendarex.common.extensions.disposedBy
import com.rendarex.data.client.model.basket.BasketError
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.interactor.basket.HasBasketManager
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.network.core.data.model.basket.BasketRequestItem
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.util.isFailure
import com.rendarex.data.util.isSuccess
import com.rendarex.data.util.result
import com.rendarex.data.util.toProductModifierItemSelectionRequestList
import com.rendarex.data.util.value
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class BasketViewModel @Inject constructor(
    private val basketManager: BasketManageable
) : ViewModel(), HasBasketManager {
    /**
     * Objects carry no data; classes carry what an observer of state needs to render or react.
     */
    sealed class BasketState {
        object Idle : BasketState()
        object LoadingState : BasketState()
        class LoadingCheckoutState(val basket: Basket) : BasketState()
        object EmptyViewState : BasketState()
        class BasketErrorState(val error: BasketError?) : BasketState()
        class AlertRemoveItemFromBasketState(val basketItem: BasketItem) : BasketState()
        class ContentViewState(val basket: Basket) : BasketState()
        object RemoveItemSuccessState : BasketState()
        class CheckoutSuccessState(val order: Order) : BasketState()
        class UpdateItemQuantityState(
            val wasAdded: Boolean,
            val basketItem: BasketItem,
            val quantity: Int
        ) : BasketState()
    }

    /**
     * Null until the stream delivers a basket; onCheckOutClicked reads it to fill
     * LoadingCheckoutState.
     */
    private var basket: Basket? = null
    private val _state = MutableLiveData<BasketState>(BasketState.Idle)
    val state: LiveData<BasketState> = _state
    private val compositeDisposable = CompositeDisposable()

    private fun checkoutBasket(activity: Activity?) {
        // The result is cast to Order on success and to BasketError otherwise; any other type
        // throws ClassCastException.
        basketManager.checkout(activity = activity) { result ->
            when {
                result.isSuccess -> onCheckoutSuccess(result.result as Order)
                else -> onError(result.result as BasketError)
            }
        }
    }

    private fun onCheckoutSuccess(order: Order) {
        _state.value = BasketState.CheckoutSuccessState(order)
    }

    /**
     * A null basket, null items or an empty list all give EmptyViewState; a basket with two items
     * gives ContentViewState.
     */
    private fun onFetchBasketContentSuccess(basket: Basket?) {
        _state.value = if (basket != null && basket.items?.isNotEmpty() == true) {
            BasketState.ContentViewState(basket)
        } else {
            BasketState.EmptyViewState
        }
    }

    private fun updateItemQuantity(quantity: Int, basketItem: BasketItem, wasAdded: Boolean, activity: Activity?) {
        // Copies the item's own ids and modifiers, with null ids where a relation is null, and
        // replaces only the quantity.
        val basketRequestItem = BasketRequestItem(
            basketItem.id,
            basketItem.product?.id,
            basketItem.productVariant?.id,
            basketItem.fulfilmentPoint?.id,
            quantity,
            basketItem.productModifierItems?.toProductModifierItemSelectionRequestList)
        basketManager.setItemQuantity(basketRequestItem, activity) { result ->
            _state.value = BasketState.UpdateItemQuantityState(wasAdded, basketItem, quantity)
            if (result.isFailure) onError(result.result as BasketError)
        }
    }

    fun decreaseBasketItemQuantity(basketItem: BasketItem, activity: Activity?) {
        // A null quantity does nothing. For example, quantity 3 sends 2. Quantity 1 gives 0, so no
        // request is sent and AlertRemoveItemFromBasketState is emitted instead.
        basketItem.quantity?.let { mValue ->
            mValue.toInt().minus(1).let { newValue ->
                if (newValue > 0) {
                    updateItemQuantity(newValue, basketItem, false, activity)
                } else {
                    _state.value = BasketState.AlertRemoveItemFromBasketState(basketItem)
                }
            }
        }
    }

    fun getBasket() {
        // Success sets no state here; ContentViewState or EmptyViewState comes only from the
        // subscription in listenToBasketChanges.
        _state.value = BasketState.LoadingState
        basketManager.loadBasket { result ->
            if (result.isFailure) {
                onError(result.result as BasketError)
            }
        }
    }

    fun increaseBasketItemQuantity(basketItem: BasketItem, activity: Activity?) {
        // There is no upper bound, so quantity 3 sends 4; a null quantity does nothing.
        basketItem.quantity?.let { mValue ->
            mValue.toInt().plus(1).let { newValue ->
                updateItemQuantity(newValue, basketItem, true, activity)
            }
        }
    }

    override fun listenToBasketChanges() {
        // Results are observed on the main thread because LiveData.value may only be set there.
        // Each call adds another subscription to compositeDisposable.
        basketManager.basket
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { optional ->
                this@BasketViewModel.basket = optional.value
                onFetchBasketContentSuccess(optional.value)
            }.disposedBy(compositeDisposable)
    }

    fun onCheckOutClicked(activity: Activity?) {
        // With no cached basket, checkout still runs but no loading state is shown.
        this.basket?.let {
            _state.value = BasketState.LoadingCheckoutState(it)
        }
        checkoutBasket(activity)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the ViewModel is discarded; clearing compositeDisposable stops stream
        // emissions reaching _state.
        basketManager.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * A null error still yields BasketErrorState(null).
     */
    override fun onError(error: BasketError?) {
        Timber.d("There has been an error %s", error?.errorType)
        _state.value = BasketState.BasketErrorState(error)
    }

    fun removeItemFromBasket(
        basketItem: BasketItem,
        activity: Activity?
    ) {
        // RemoveItemSuccessState is set even when removal fails; BasketErrorState then replaces
        // it.
        basketManager.removeItemFromBasket(basketItem, activity) { result ->
            _state.value = BasketState.RemoveItemSuccessState
            if (result.isFailure) {
                onError(result.result as BasketError)
            }
        }
    }

    fun resetState() {
        // Lets an observer return to a neutral state after handling a one-off state such as
        // CheckoutSuccessState.
        _state.value = BasketState.Idle
    }
}
