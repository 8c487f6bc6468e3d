/*
 * Callbacks the leaderboard presenter uses to push rows, the user's rank, and loading or empty
 * states to the screen.
 */
package com.rendarex.sdk.fragment.quiz

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.LeaderboardResult

interface QuizLeaderboardView : MvpView {

    fun displayResults(result: LeaderboardResult)

    fun showEmptyView()

    fun showLeaderboard()

    fun hideProgress()

    fun displayUserRank(rank: Int, firstName: String?, lastName: String?, time: String?)
}
