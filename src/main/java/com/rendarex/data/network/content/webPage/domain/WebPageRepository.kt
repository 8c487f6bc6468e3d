package com.rendarex.data.network.content.webPage.domain

import com.rendarex.data.network.content.webPage.data.WebPageDataSource
import com.garnora.fragment.FragmentWebPage
import com.garnora.type.WebPageType
import javax.inject.Inject

class WebPageRepository @Inject constructor(private val dataSource: WebPageDataSource) {

    /**
     * @param type - WebPage Type
     * @param callback - Callback with [FragmentWebPage] response when query is successful and [Exception] when it is not.
     */
    fun getWebPageByType(type: WebPageType, callback: (Exception?, FragmentWebPage?) -> Unit) {
        // Passes the call straight through, so when and how the callback fires, including on
        // failure, is decided entirely by the data source.
        dataSource.getWebPageByType(type, callback)
    }
}
