/*
 * Callbacks that EventPresenter drives: errors, filters through two addFilters overloads (with or
 * without venue and paging context), the favourite-heart state and the venue or stage selector.
 */
package com.rendarex.sdk.fragment.events

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.Filter
import com.rendarex.data.client.model.v2.response.Stage

interface EventsView: MvpView {
    fun onError(errorString: String)
    fun onNoConnection()
    fun addFilters(filterList: List<Filter>, venueId: Int, loadNext: Boolean?)
    fun addFilters(filterList: List<Filter>)
    fun animateHeart()
    fun unfillHeart()
    fun populateEventVenueSelectorList(stages: List<Stage>)
}
