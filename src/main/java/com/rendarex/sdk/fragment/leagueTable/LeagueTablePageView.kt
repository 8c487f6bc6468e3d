/*
 * Callbacks that LeagueTablePagePresenter calls on the main thread to fill a page: the rows one at
 * a time, the last update time, and the empty or error state.
 */
package com.rendarex.sdk.fragment.leagueTable

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.LeagueTableEntry
import java.util.Date

interface LeagueTablePageView : MvpView {
    fun addTableEntry(entry: LeagueTableEntry)
    fun setLastUpdated(lastUpdated: Date)
    fun showError(error: String)
    fun showEmptyError()
}
