package com.rendarex.data.network.content.webPage.data

import com.garnora.fragment.FragmentWebPage
import com.garnora.type.WebPageType

/**
 * Interface definition for data source about webPage.
 * Definition is for exposed method from remote data source
 *
 */
interface WebPageDataSource {

    /**
     * Get webPage based on their type
     *
     * @param type of the webPage from [WebPageType]
     * @param callback is a function that invoked when webPage fetched successful or failed
     *
     */

    fun getWebPageByType(
        type: WebPageType,
        callback: (exception: Exception?, webPage: FragmentWebPage?) -> Unit
    )
}
