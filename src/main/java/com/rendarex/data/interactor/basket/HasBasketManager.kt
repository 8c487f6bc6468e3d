/*
 * Declares two hooks: start listening to basket changes, and handle a nullable BasketError.
 */
package com.rendarex.data.interactor.basket

import com.rendarex.data.client.model.basket.BasketError

interface HasBasketManager {

    fun listenToBasketChanges()

    fun onError(error: BasketError?)
}
