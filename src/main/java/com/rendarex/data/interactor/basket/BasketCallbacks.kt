package com.rendarex.data.interactor.basket

import android.app.Activity
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.Optional
import com.rendarex.data.util.Result
import io.reactivex.CompletableEmitter

/**
 * The answers of the basket calls BasketManager makes. A basket that comes back is published as
 * the current basket before onComplete runs; an error goes through BasketManager.onError.
 */
abstract class BasketWriteCallback(
    protected val activity: Activity?,
    protected val manager: BasketManager,
    private val onComplete: ((Result<Nothing?>) -> Unit)?
) : (Exception?, Basket?) -> Unit {

    override fun invoke(error: Exception?, basket: Basket?) {
        if (error != null) {
            manager.onError(error, onComplete)
        } else {
            manager.basket.onNext(manager.getPreparedBasket(basket))
            onComplete?.invoke(Result.Success(null))
        }
    }
}

class CreateBasketCallback(activity: Activity?, manager: BasketManager, onComplete: ((Result<Nothing?>) -> Unit)?) :
    BasketWriteCallback(activity, manager, onComplete)

class SetItemQuantityCallback(activity: Activity?, manager: BasketManager, onComplete: ((Result<Nothing?>) -> Unit)?) :
    BasketWriteCallback(activity, manager, onComplete)

class UpdateBasketWithNewPickUpTypeCallback(activity: Activity?, manager: BasketManager, onComplete: ((Result<Nothing?>) -> Unit)?) :
    BasketWriteCallback(activity, manager, onComplete)

class ExecutePatchBasketCallback(activity: Activity?, manager: BasketManager, onComplete: ((Result<Nothing?>) -> Unit)?) :
    BasketWriteCallback(activity, manager, onComplete)

/** Ends the Completable of a new basket: complete once it is published, or fail. */
class ExecuteCreateBasketCallback(
    private val activity: Activity?,
    private val manager: BasketManager,
    private val emit: CompletableEmitter
) : (Exception?, Basket?) -> Unit {

    override fun invoke(error: Exception?, basket: Basket?) {
        if (error != null) {
            emit.tryOnError(error)
        } else {
            manager.basket.onNext(manager.getPreparedBasket(basket))
            emit.onComplete()
        }
    }
}

/** A deleted basket leaves no current basket. */
class DeleteBasketCallback(
    private val activity: Activity?,
    private val manager: BasketManager,
    private val onComplete: ((Result<Nothing?>) -> Unit)?
) : (Exception?, StandardResponse?) -> Unit {

    override fun invoke(error: Exception?, response: StandardResponse?) {
        if (error != null) {
            manager.onError(error, onComplete)
        } else {
            manager.basket.onNext(Optional.None)
            onComplete?.invoke(Result.Success(null))
        }
    }
}

/**
 * A checkout gives the order. The basket it came from is then deleted (buy now) or reloaded, so
 * the current basket matches the server's.
 */
class CheckoutCallback(
    private val activity: Activity?,
    private val deleteBasketOnSuccess: Boolean,
    private val manager: BasketManager,
    private val onComplete: ((Result<Order?>) -> Unit)?
) : (Exception?, Order?) -> Unit {

    override fun invoke(error: Exception?, order: Order?) {
        if (error != null) {
            manager.onError(error, onComplete)
            return
        }
        if (deleteBasketOnSuccess) manager.deleteBasket(activity, null) else manager.loadBasket(null)
        onComplete?.invoke(Result.Success(order))
    }
}
