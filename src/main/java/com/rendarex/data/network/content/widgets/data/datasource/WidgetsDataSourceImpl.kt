/*
 * Fetches one page of a screen's widgets over GraphQL, by screen id or by screen type, and reports
 * it through a callback. Both public methods only build their query and a selector for the widget
 * fragment, then hand both to fetch. fetch runs the query on an IO coroutine, turns the fragment
 * into a WidgetEdge and switches to the main thread for the callback.
 */
package com.rendarex.data.network.content.widgets.data.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.garnora.GetWidgetsByScreenIdQuery
import com.garnora.GetWidgetsByScreenTypeQuery
import com.garnora.fragment.FragmentWidget
import com.garnora.type.ScreenType
import com.rendarex.data.network.content.widgets.data.model.WidgetEdge
import com.rendarex.data.network.content.widgets.data.model.asWidgetEdge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Widgets of a screen from the GraphQL API; results come back on the main thread. */
class WidgetsDataSourceImpl(private val apolloClient: ApolloClient) : WidgetsDataSource {

    override fun getWidgetsByScreenId(id: String, pageSize: Int, page: Int, callback: (Exception?, WidgetEdge?) -> Unit) =
        fetch(GetWidgetsByScreenIdQuery(id, pageSize, page), { it.getWidgetsByScreenId?.fragmentWidget }, callback)

    override fun getWidgetsByScreenType(screenType: ScreenType, pageSize: Int, page: Int, callback: (Exception?, WidgetEdge?) -> Unit) =
        fetch(GetWidgetsByScreenTypeQuery(screenType, pageSize, page), { it.getWidgetsByScreenType?.fragmentWidget }, callback)

    /**
     * Calls back with (null, edge) on success, or with (exception, null) on any exception. That
     * includes the one dataAssertNoErrors throws when the response has GraphQL errors or no data.
     */
    private fun <D : Query.Data> fetch(
        query: Query<D>,
        widgets: (D) -> FragmentWidget?,
        callback: (Exception?, WidgetEdge?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A missing widgets field gives an empty page with a null nextPage, which looks
                // the same as the last page.
                val edge = apolloClient.query(query).execute().dataAssertNoErrors.let(widgets)?.asWidgetEdge()
                    ?: WidgetEdge(emptyList(), null)
                withContext(Dispatchers.Main) { callback(null, edge) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback(e, null) }
            }
        }
    }
}
