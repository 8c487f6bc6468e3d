/*
 * Lists basket failure kinds: stock, mixed basket, price change, empty basket, missing resource,
 * timeslot capacity, no connection and unknown.
 */
package com.rendarex.data.client.model.basket

enum class BasketErrorType {
    SELL_BASKET_OUT_OF_STOCK,
    SELL_BASKET_MIXED,
    ERROR_UNKNOWN,
    SELL_BASKET_PRICE_CHANGE,
    SELL_BASKET_EMPTY,
    NO_INTERNET,
    RESOURCE_NOT_FOUND,
    BASKET_TIMESLOT_AT_CAPACITY
}
