/*
 * Forwards a widget click body to the v3 API service and returns its standard response as a
 * Single, passing no cache mode, unlike the content lookups.
 */
package com.rendarex.data.repository.click

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Single
import javax.inject.Inject

class WidgetClickRepository @Inject constructor(
    private val rendaRexApiServiceV3: RendaRexApiServiceV3
) {
    fun widgetClick(widgetContentBody: WidgetContentBody): Single<StandardResponse> =
            rendaRexApiServiceV3.sendWidgetClick(widgetContentBody)
}
