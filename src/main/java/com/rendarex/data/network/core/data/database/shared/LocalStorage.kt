package com.rendarex.data.network.core.data.database.shared

import io.reactivex.Maybe
import io.reactivex.Single

/**
 * A local store of entities E (the stored form of the model M), looked up by a string id.
 */
interface LocalStorage<E, M> {
    fun addItem(item: E)
    fun addAllItems(items: List<E>)
    fun getAllItems(): Single<List<E>>
    fun getItem(id: String): Maybe<E>
    fun removeItem(itemId: String): E?
}
