/*
 * Basket failure that carries a BasketErrorType and an optional message, and can be passed
 * wherever an ApiError is expected.
 */
package com.rendarex.data.client.model.basket

import com.rendarex.data.error.ApiError

data class BasketError(val errorType: BasketErrorType, override val message: String?) :
    ApiError
