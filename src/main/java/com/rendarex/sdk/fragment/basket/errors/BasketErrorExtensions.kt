/*
 * Maps a basket error to exactly one call on the given BasketErrorHandler, which decides how that
 * case is shown; the error's message and the Context are passed through as they are, except in the
 * no-internet and mixed-basket cases.
 */
package com.rendarex.sdk.fragment.basket.errors

import android.content.Context
import com.rendarex.data.client.model.basket.BasketError
import com.rendarex.data.client.model.basket.BasketErrorType
import com.rendarex.sdk.R

fun BasketError.handle(basketErrorsImpl: BasketErrorHandler, context: Context?) {
    // Error types not listed here fall to the else branch and show nothing.
    return when (this.errorType) {
        BasketErrorType.SELL_BASKET_OUT_OF_STOCK -> basketErrorsImpl.showItemOutOfStockDialog(message, context)
        // The mixed-basket case passes null as the fulfilment point title and ignores both the
        // message and the Context.
        BasketErrorType.SELL_BASKET_MIXED -> basketErrorsImpl.showMixedBasketErrorDialog(null)
        BasketErrorType.SELL_BASKET_PRICE_CHANGE -> basketErrorsImpl.showPriceChangedDialog(message, context)
        BasketErrorType.BASKET_TIMESLOT_AT_CAPACITY -> basketErrorsImpl.showTimeSlotAtCapacityDialog(message, context)
        BasketErrorType.SELL_BASKET_EMPTY -> basketErrorsImpl.showEmptyBasketError()
        // The no-internet text comes from resources rather than from the error, so a null Context
        // gives the handler a null message.
        BasketErrorType.NO_INTERNET -> basketErrorsImpl.showErrorMessage(context?.getString(R.string.no_internet), context)
        BasketErrorType.ERROR_UNKNOWN -> basketErrorsImpl.showErrorMessage(message, context)
        BasketErrorType.RESOURCE_NOT_FOUND -> basketErrorsImpl.showErrorMessage(message, context)
        else -> Unit
    }
}
