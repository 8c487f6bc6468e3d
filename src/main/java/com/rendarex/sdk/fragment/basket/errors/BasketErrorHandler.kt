/*
 * Declares the callbacks that the basket error mapping dispatches to. The generic-error and
 * out-of-stock cases have default bodies that open a simple dialog with a title from resources and
 * an OK button. The mixed-basket case only logs by default. The empty-basket, price-change and
 * time-slot cases have no default, so every implementer must supply them.
 */
package com.rendarex.sdk.fragment.basket.errors

import android.content.Context
import com.rendarex.common.util.DialogUtil
import com.rendarex.sdk.R
import timber.log.Timber

interface BasketErrorHandler {
    fun showEmptyBasketError()
    fun showMixedBasketErrorDialog(basketFulfilmentPointTitle: String?) {
        Timber.e("Mixed basket error, current basket contains items from fulfilment point: $basketFulfilmentPointTitle")
    }

    fun showErrorMessage(message: String?, context: Context?) {
        // With a null Context, the title and button text are passed to DialogUtil as null.
        DialogUtil.showSimpleDialog(
            context,
            context?.getString(R.string.error),
            message,
            context?.getString(R.string.ok)
        )
    }

    fun showItemOutOfStockDialog(message: String?, context: Context?) {
        DialogUtil.showSimpleDialog(
            context,
            context?.getString(R.string.out_of_stock_title),
            message,
            context?.getString(R.string.ok)
        )
    }

    fun showPriceChangedDialog(message: String?, context: Context?)
    fun showTimeSlotAtCapacityDialog(message: String?, context: Context?)
}
