/*
 * Declares basket handling: a shared observable basket plus operations that read, add to, buy
 * from, check out, remove from, delete, reload and update it. Most operations take an optional
 * Activity and report through an optional Result callback rather than a return value. buyNow and
 * checkout report an Order, while the others carry no payload. getBasket instead uses a plain
 * error-or-basket callback, and getBasketItemCount answers synchronously.
 */
package com.rendarex.data.interactor.basket

import android.app.Activity
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.network.core.data.model.basket.BasketRequestItem
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.util.Optional
import com.rendarex.data.util.Result
import io.reactivex.subjects.BehaviorSubject

interface BasketManageable {

  /**
   * A BehaviorSubject keeps the latest value, so any new subscriber at once receives the current
   * basket state.
   */
  val basket: BehaviorSubject<Optional<Basket>>

  fun getBasket(callback: (Exception?, Basket?) -> Unit)

  fun addToBasket(isSeatDelivery: Boolean, formId: String, productItem: BasketRequestItem, activity: Activity?, onComplete: ((Result<Nothing?>) -> Unit)?)

  fun buyNow(isSeatDelivery: Boolean, formId: String, productItem: BasketRequestItem, activity: Activity?, onComplete: ((Result<Order?>) -> Unit)?)

  fun checkout(activity: Activity?, deleteBasketOnSuccess: Boolean = false, onComplete: ((Result<Order?>) -> Unit)?)

  fun removeItemFromBasket(item: BasketItem, activity: Activity?, onComplete: ((Result<Nothing?>) -> Unit)?)

  fun deleteBasket(activity: Activity?, onComplete: ((Result<Nothing?>) -> Unit)?)

  fun loadBasket(onComplete: ((Result<Nothing?>) -> Unit)?)

  fun getBasketItemCount(): Int

  fun updateBasketWithNewPickUpType(activity: Activity?, onComplete: ((Result<Nothing?>) -> Unit)? = null)

  fun createNewBasket(isSeatDelivery: Boolean, formId: String, productItem: BasketRequestItem, activity: Activity?, onComplete: ((Result<Nothing?>) -> Unit)? = null)

  fun setItemQuantity(productItem: BasketRequestItem, activity: Activity?, onComplete: ((Result<Nothing?>) -> Unit)? = null)

  fun onDestroy()
}
