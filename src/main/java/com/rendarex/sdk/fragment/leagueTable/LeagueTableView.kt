/*
 * Callback through which LeagueTablePresenter passes each loaded competition to the fragment, one
 * per call.
 */
package com.rendarex.sdk.fragment.leagueTable

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.Competition

interface LeagueTableView : MvpView {
    fun addCompetition(competition: Competition)
}
