/*
 * Runs an Apollo GraphQL query for a web page of the given type off the main thread and reports
 * the page or error to a callback on the main thread.
 */
package com.rendarex.data.network.content.webPage.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.garnora.GetWebPageByTypeQuery
import com.garnora.fragment.FragmentWebPage
import com.garnora.type.WebPageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A data source that uses the Api to create the data.
 *
 */
class WebPageDataSourceImpl(private val apolloClient: ApolloClient) : WebPageDataSource {

    override fun getWebPageByType(
        type: WebPageType,
        callback: (exception: Exception?, webPage: FragmentWebPage?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // NetworkFirst queries the server first and uses the normalized cache only when
                // the network request fails.
                val responseData =
                    apolloClient.query(GetWebPageByTypeQuery(type)).fetchPolicy(FetchPolicy.NetworkFirst).execute().data
                // Missing data yields null, reported as success without a page.
                val webPage = responseData?.getWebPageByType?.fragmentWebPage

                withContext(Dispatchers.Main) {
                    callback(null, webPage)
                }
            } catch (e: Exception) {
                // Any query failure reaches the callback here with a null page.
                withContext(Dispatchers.Main) {
                    callback(e, null)
                }
            }
        }
    }
}
