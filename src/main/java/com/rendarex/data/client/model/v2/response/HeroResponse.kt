/*
 * Wraps a page of Hero items with the total count and paging fields.
 */
package com.rendarex.data.client.model.v2.response

class HeroResponse(
    val items: List<Hero>,
    val total: Int,
    val next: String,
    val previous: String,
    val nextPage: Int,
    val previousPage: Int,
    val meta: List<String>
)
