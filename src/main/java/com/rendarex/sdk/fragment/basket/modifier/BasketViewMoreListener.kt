/*
 * Callback that receives the new expanded state after the view-more row is clicked.
 */
package com.rendarex.sdk.fragment.basket.modifier

interface BasketViewMoreListener {
    fun onClick(isExpended: Boolean)
}
