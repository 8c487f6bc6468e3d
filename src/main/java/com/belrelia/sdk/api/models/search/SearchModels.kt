package com.belrelia.sdk.api.models.search

/** One thing found: an event, performer or venue. */
data class SearchItem(val id: String, val title: String, val category: Int? = null, val imageUrl: String? = null)

/** A page of results in one category. */
data class SearchByCategoryResult(val total: Int = 0, val page: Int = 0, val items: List<SearchItem> = emptyList())

/** Suggestions while typing, grouped by category. */
data class SearchResultsResponse(
    val events: List<SearchItem> = emptyList(),
    val performers: List<SearchItem> = emptyList(),
    val venues: List<SearchItem> = emptyList(),
)
