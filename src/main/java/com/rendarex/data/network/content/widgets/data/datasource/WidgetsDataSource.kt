/*
 * Declares two paged widget lookups, by screen id or by screen type, that each report their
 * outcome through a callback receiving an Exception or a WidgetEdge.
 */
package com.rendarex.data.network.content.widgets.data.datasource

import com.rendarex.data.network.content.widgets.data.model.WidgetEdge
import com.garnora.type.ScreenType

interface WidgetsDataSource {

    fun getWidgetsByScreenId(id: String, pageSize: Int, page: Int, callback: (Exception?, WidgetEdge?) -> Unit)
    fun getWidgetsByScreenType(screenType: ScreenType, pageSize: Int, page: Int, callback: (Exception?, WidgetEdge?) -> Unit)
}
