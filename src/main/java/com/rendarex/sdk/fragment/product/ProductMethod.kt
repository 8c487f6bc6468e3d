/*
 * Lists three product actions: add to basket, buy now and update.
 */
package com.rendarex.sdk.fragment.product

enum class ProductMethod {
    ADD_TO_BASKET, BUY_NOW, UPDATE
}
