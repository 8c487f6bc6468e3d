/*
 * Fetches a screen's title translations from the GraphQL API, by id or by screen type. Both public
 * methods hand their query and a function that picks the translations to fetch. fetch runs the
 * query on the IO dispatcher and delivers the result or the exception on the main dispatcher.
 */
package com.rendarex.data.network.content.screen.data.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.garnora.GetScreenByIdQuery
import com.garnora.GetScreenByScreenTypeQuery
import com.garnora.type.ScreenType
import com.rendarex.data.network.content.screen.data.model.Translation
import com.rendarex.data.network.content.screen.data.model.mapToTranslation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Screen titles from the GraphQL API; results come back on the main thread. */
class ScreensDataSourceImpl(private val apolloClient: ApolloClient) : ScreensDataSource {

    override fun getScreenById(id: String, callback: (exception: Exception?, screenResponse: List<Translation>?) -> Unit) =
        fetch(GetScreenByIdQuery(id), { data -> data.getScreenById?.translations?.map { it.mapToTranslation() } }, callback)

    override fun getScreenByScreenType(
        screenType: ScreenType,
        callback: (exception: Exception?, screenResponse: List<Translation>?) -> Unit
    ) = fetch(GetScreenByScreenTypeQuery(screenType), { data -> data.getScreenByScreenType?.translations?.map { it.mapToTranslation() } }, callback)

    /**
     * Generic over the query's data type, so one body serves both queries, with translations
     * mapping that type to the list.
     */
    private fun <D : Query.Data> fetch(
        query: Query<D>,
        translations: (D) -> List<Translation>?,
        callback: (Exception?, List<Translation>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // dataAssertNoErrors throws when the response has errors or no data. A missing
                // screen or missing translations give an empty list, so a successful callback
                // never receives null.
                val result = apolloClient.query(query).execute().dataAssertNoErrors.let(translations) ?: emptyList()
                withContext(Dispatchers.Main) { callback(null, result) }
            } catch (e: Exception) {
                // Any exception from the query or the mapping reaches the callback with a null
                // list.
                withContext(Dispatchers.Main) { callback(e, null) }
            }
        }
    }
}
