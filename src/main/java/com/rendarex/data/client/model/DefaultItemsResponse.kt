/*
 * Common shape for paged lists: items, next page and total, all nullable.
 */
package com.rendarex.data.client.model

interface DefaultItemsResponse<T> {
    val items: List<T>?
    val nextPage: Int?
    val total: Int?
}
