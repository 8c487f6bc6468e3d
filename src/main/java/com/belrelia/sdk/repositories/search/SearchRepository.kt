/*
 * Declares two searches, each returning an AXSCall to run: a paged search within one
 * AXSSearchCategory, and a suggestion search for a term.
 */
package com.belrelia.sdk.repositories.search

import com.belrelia.sdk.api.models.search.SearchByCategoryResult
import com.belrelia.sdk.api.models.search.SearchResultsResponse
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.AXSSearchCategory

/** Search of events, performers and venues. */
interface SearchRepository {
    /**
     * location is nullable in both calls, so a search can be made without a place.
     */
    fun searchByTerm(term: String, category: AXSSearchCategory, page: Int, rows: Int, location: AXSLocation?): AXSCall<SearchByCategoryResult, AXSApiError>
    fun searchSuggested(term: String, location: AXSLocation?): AXSCall<SearchResultsResponse, AXSApiError>
}
