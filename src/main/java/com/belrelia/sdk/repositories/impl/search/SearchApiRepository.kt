/*
 * Serves SearchRepository by delegating each search to SearchApi and wrapping the result in an
 * AXSCall. The API call sits inside the requestProvider lambda, so the request is built only when
 * AXSCall invokes that lambda, not when these methods return.
 */
package com.belrelia.sdk.repositories.impl.search

import com.belrelia.sdk.api.models.search.SearchByCategoryResult
import com.belrelia.sdk.api.models.search.SearchResultsResponse
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.AXSSearchCategory
import com.belrelia.sdk.repositories.search.SearchRepository

class SearchApiRepository(private val api: SearchApi) : SearchRepository {

    override fun searchByTerm(term: String, category: AXSSearchCategory, page: Int, rows: Int, location: AXSLocation?): AXSCall<SearchByCategoryResult, AXSApiError> {
        return AXSCall(requestProvider = { api.searchByTerm(term, category, page, rows, location) })
    }

    override fun searchSuggested(term: String, location: AXSLocation?): AXSCall<SearchResultsResponse, AXSApiError> {
        return AXSCall(requestProvider = { api.searchSuggested(term, location) })
    }
}
