package com.belrelia.sdk.ui.content.tickets.details.base.helpers

import android.view.View
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.usecases.locales.GetSupportedLocales

/** The FAQ link of the ticket details: the help page of the order's region. */
class TicketDetailsFaqHelper(private val getSupportedLocales: GetSupportedLocales) {
    /** Shows [link] when [region] has a help page (hidden without one); a tap hands the page to [open]. */
    suspend fun bindFaqLink(link: View, region: AXSRegionData, open: (String) -> Unit) {
        val url = getSupportedLocales.invokeAsync(GetSupportedLocales.Request(region)).data?.legalData?.helpUrl
        link.makeVisibleOrGone(!url.isNullOrBlank())
        link.setOnClickListener { url?.let(open) }
    }
}
