/*
 * Declares one asynchronous check of whether an item id is a favorite.
 */
package com.rendarex.data.database.event.model

import io.reactivex.Single

interface ManageFavorites {

    fun isFavorite(itemId: Int): Single<Boolean>
}
