/*
 * Passes widget page requests unchanged to the injected WidgetsDataSource; the callback's thread
 * and error reporting are whatever that data source does.
 */
package com.rendarex.data.network.content.widgets.domain

import com.garnora.type.ScreenType
import com.rendarex.data.network.content.widgets.data.datasource.WidgetsDataSource
import com.rendarex.data.network.content.widgets.data.model.WidgetEdge
import javax.inject.Inject

class WidgetsRepository @Inject constructor(private val dataSource: WidgetsDataSource) {

    /**
     * page and pageSize are passed on as given, with no checks here.
     */
    fun getWidgetsByScreenId(id: String, pageSize: Int, page: Int, callback: (Exception?, WidgetEdge?) -> Unit) =
        dataSource.getWidgetsByScreenId(id, pageSize, page, callback)

    fun getWidgetsByScreenType(screenType: ScreenType, pageSize: Int, page: Int, callback: (Exception?, WidgetEdge?) -> Unit) =
        dataSource.getWidgetsByScreenType(screenType, pageSize, page, callback)
}
